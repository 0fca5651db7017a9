package com.beltavia.utc.calc.factory;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts directories and files whose name ends with "jar".
 * 
 */
 class JarFileFilter implements FileFilter {

	
	 final ClassFinder finder;

	
	 JarFileFilter(ClassFinder finder) {
		this.finder = finder;
	}

	public boolean accept(File file) {
		// Directories pass so the search can descend; the suffix has no dot, so any name ending in
		// "jar" matches.
		return file.isDirectory() || file.getName().endsWith("jar");
	}
}
