/*
 * Checks that ClassFinder, given a base type, a package and a jar path, returns the classes in
 * that jar that extend the base type. The test writes its own jar into a temporary folder, so the
 * result depends only on the four classes put there.
 */
package com.beltavia.utc.calc.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.beltavia.utc.calc.core.TaxCalcServiceFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClassFinderTest {

    @Test
    void findsTheFactoriesInTheProgramJar(@TempDir Path dir) throws Exception {
        File jar = dir.resolve("tax2013.jar").toFile();
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
            for (Class<?> clazz : new Class<?>[] { SocialDeductionFactory.class, SecuritiesServiceFactory.class,
                    ClassFinder.class, TaxCalcServiceFactory.class }) {
                // A class entry's name is its binary name with slashes and a .class suffix. The
                // same name reads the class bytes back from the class loader.
                String name = clazz.getName().replace('.', '/') + ".class";
                out.putNextEntry(new JarEntry(name));
                try (InputStream in = clazz.getClassLoader().getResourceAsStream(name)) {
                    in.transferTo(out);
                }
            }
        }

        Set<Class<?>> found = new ClassFinder().searchSubClasses(TaxCalcServiceFactory.class,
                "com.beltavia.utc.calc.factory", jar.getPath());

        // The base type and ClassFinder are in the jar too, yet only the two factory subclasses
        // come back.
        assertEquals(Set.of(SocialDeductionFactory.class, SecuritiesServiceFactory.class), found);
    }
}
