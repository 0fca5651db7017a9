package com.beltavia.utc.calc.factory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;

/**
 * Scans a single file; if it cannot be read, logs a warning and yields an
 * empty list.
 * 
 */
 class FileScanTask implements Callable<List<Class<?>>> {

	
	 final ClassFinder finder;
	
	 final File file;

	
	 FileScanTask(ClassFinder finder, File file) {
		this.finder = finder;
		this.file = file;
	}

	/**
	 * Only an IOException becomes an empty list with a warning; any other exception from scan
	 * reaches the caller of call().
	 */
	public List<Class<?>> call() throws Exception {
		try {
			return finder.scan(file);
		} catch (IOException e) {
			ClassFinder.LOGGER.log(Level.WARNING, "Couldn't scan file: " + file.getAbsolutePath(), e);
			return new ArrayList<Class<?>>();
		}
	}
}
