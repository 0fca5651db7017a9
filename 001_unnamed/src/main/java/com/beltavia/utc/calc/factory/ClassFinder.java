/*
 * Collects the classes of one package that extend a given base type and have a public no-argument
 * constructor, from one named jar or from every directory and jar on the class path.
 * searchSubClasses stores the base type and the package path in fields, then hands each file to a
 * FileScanTask on a small thread pool. Each task calls back into scan, which reads those fields,
 * so they must be set before any scan runs. Matches from all files are merged into one set, so a
 * class found twice appears once.
 */
package com.beltavia.utc.calc.factory;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Finds the concrete classes of one package that extend a base type and can be created through a
 * public no-argument constructor, in a jar or in the directories and jars of the class path.
 */
public class ClassFinder {

    static final Logger LOGGER = Logger.getLogger(ClassFinder.class.getName());

    /**
     * Set at the start of each search and read by scan on worker threads, so searches on one
     * instance must not overlap.
     */
    private Class<?> baseClass;
    private String packagePath;

    /**
     * Searches the given jar, or the whole class path when the jar path is empty.
     */
    public Set<Class<?>> searchSubClasses(Class<?> baseClass, String packageName, String jarPath) {
        this.baseClass = baseClass;
        // A package name "a.b" becomes "a/b/"; the trailing slash keeps a sibling package such as
        // "a/bc" from matching the prefix.
        this.packagePath = packageName.replace('.', '/') + "/";

        List<File> files = new ArrayList<File>();
        if (jarPath == null || jarPath.isEmpty()) {
            JarFileFilter filter = new JarFileFilter(this);
            // Entries are split on the platform's path separator, and entries that do not exist
            // are dropped; the filter keeps directories and names ending in "jar".
            for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
                File file = new File(entry);
                if (file.exists() && filter.accept(file)) {
                    files.add(file);
                }
            }
        } else {
            files.add(new File(jarPath));
        }

        Set<Class<?>> classes = new HashSet<Class<?>>();
        // The pool has between one and four threads: with no files it gets 1, with two files 2,
        // and with ten files 4.
        ExecutorService executor = Executors.newFixedThreadPool(Math.max(1, Math.min(files.size(), 4)));
        try {
            List<Future<List<Class<?>>>> results = new ArrayList<Future<List<Class<?>>>>();
            for (File file : files) {
                results.add(executor.submit(new FileScanTask(this, file)));
            }
            // get blocks in submission order; the first failed or interrupted task ends the loop,
            // and the classes merged so far are returned after the warning.
            for (Future<List<Class<?>>> result : results) {
                classes.addAll(result.get());
            }
        } catch (InterruptedException | ExecutionException e) {
            LOGGER.log(Level.WARNING, "class path search failed", e);
        } finally {
            // shutdown lets queued tasks finish but does not wait for them, so the method can
            // return while tasks that were never awaited are still running.
            executor.shutdown();
        }
        return classes;
    }

    /**
     * The matching classes of the package in one class-path directory or jar.
     */
    List<Class<?>> scan(File file) throws IOException {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        if (file.isDirectory()) {
            // Only the package's own directory is listed; subdirectories show up as names without
            // ".class" and are dropped by addMatching.
            File[] children = new File(file, packagePath).listFiles();
            if (children != null) {
                for (File child : children) {
                    addMatching(classes, packagePath + child.getName());
                }
            }
        } else {
            try (JarFile jar = new JarFile(file)) {
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // With packagePath "a/b/", "a/b/C.class" passes, but "a/b/c/D.class" fails
                    // because a slash follows the prefix, so subpackages are left out.
                    if (name.startsWith(packagePath) && name.indexOf('/', packagePath.length()) < 0) {
                        addMatching(classes, name);
                    }
                }
            }
        }
        return classes;
    }

    private void addMatching(List<Class<?>> classes, String resourceName) {
        if (!resourceName.endsWith(".class")) {
            return;
        }
        String className = resourceName.substring(0, resourceName.length() - ".class".length()).replace('/', '.');
        try {
            // Passing false loads the class without running its static initializers while it is
            // only being tested.
            Class<?> clazz = Class.forName(className, false, ClassFinder.class.getClassLoader());
            // The checks short-circuit, so getConstructor runs only on public, concrete subtypes;
            // a class without a no-argument constructor throws NoSuchMethodException and is
            // skipped below.
            if (clazz != baseClass && baseClass.isAssignableFrom(clazz) && !clazz.isInterface()
                    && !Modifier.isAbstract(clazz.getModifiers()) && Modifier.isPublic(clazz.getModifiers())
                    && Modifier.isPublic(clazz.getConstructor().getModifiers())) {
                classes.add(clazz);
            }
        } catch (ClassNotFoundException | NoClassDefFoundError | NoSuchMethodException e) {
            LOGGER.log(Level.FINE, "skipped " + className, e);
        }
    }
}
