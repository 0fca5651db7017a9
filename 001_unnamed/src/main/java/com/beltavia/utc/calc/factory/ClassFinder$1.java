package com.beltavia.utc.calc.factory;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts directories and files whose name ends with "jar".
 * 
 */
 class ClassFinder$1 implements FileFilter {

	
	 final ClassFinder this$0;

	
	 ClassFinder$1(ClassFinder this$0) {
		this.this$0 = this$0;
	}

	public boolean accept(File file) {
		// Directories pass so the search can descend; the suffix has no dot, so any name ending in
		// "jar" matches.
		return file.isDirectory() || file.getName().endsWith("jar");
	}
}
