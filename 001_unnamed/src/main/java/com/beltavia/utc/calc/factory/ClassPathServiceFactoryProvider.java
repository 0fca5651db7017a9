/*
 * Finds factory classes by asking ClassFinder for subclasses of TaxCalcServiceFactory inside this
 * class's own package. When this class was loaded from a jar, it also passes that jar's path.
 * Every class found is logged, and the set is returned through a raw cast.
 */
package com.beltavia.utc.calc.factory;

import com.beltavia.utc.calc.core.IServiceFactoryProvider;
import com.beltavia.utc.calc.core.TaxCalcServiceFactory;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ClassPathServiceFactoryProvider implements IServiceFactoryProvider {

    private static final Logger LOGGER = Logger.getLogger(ClassPathServiceFactoryProvider.class.getName());

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Set<Class<? extends TaxCalcServiceFactory>> findTaxCalcServiceFactories() {
        LOGGER.log(Level.INFO, "search class path for service factories ...");

        // The path is an empty string when this class is not loaded from a jar, for example from a
        // class directory.
        String jarPath = resolveModuleJarPath();

        ClassFinder classFinder = new ClassFinder();
        String packageName = ClassPathServiceFactoryProvider.class.getPackage().getName();
        // The search is limited to this class's package, so factories in other packages are not
        // found.
        Set<Class<?>> classes = classFinder.searchSubClasses(TaxCalcServiceFactory.class, packageName, jarPath);
        if (classes.size() == 0) {
            LOGGER.warning("No any service factories found on the class path.");
        }
        for (Class<?> clazz : classes) {
            LOGGER.log(Level.INFO, "\t service factory:  " + clazz.getName());
        }
        // The raw cast turns Set<Class<?>> into the declared element type; it depends on
        // searchSubClasses returning only subclasses of the requested type.
        return (Set) classes;

    }
    
    private String resolveModuleJarPath() {
        String moduleJarFile = "";
        String packageName = ClassPathServiceFactoryProvider.class.getPackage().getName();
        // For this class: "com/beltavia/utc/calc/factory/ClassPathServiceFactoryProvider.class".
        String classFile = packageName.replaceAll("\\.", "/") + "/" + getClass().getSimpleName() + ".class";
        // Resolves this class's own .class resource; a jar URL opens a JarURLConnection, and the
        // name of its jar file becomes the path.
        URL url = getClass().getClassLoader().getResource(classFile);
        try {
            URLConnection urlConnection = url.openConnection();
            if (urlConnection instanceof JarURLConnection) {
                moduleJarFile = ((JarURLConnection) url.openConnection()).getJarFile().getName();
            }
        } catch (IOException e) {
            // on error ignore
        }
        // An IOException, or a non-jar connection, leaves the empty string.
        return moduleJarFile;
    }
}
