package com.beltavia.app.tool;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import unnamed.AppConfig;
import unnamed.ResourceBundles;

/**
 * The files of single declarations: "." + product code + tax year, e.g. ".ste2013"; the case of
 * the name doesn't count. Folders are shown so that the user can open them.
 */
public class DataFileFilter extends FileFilter {

    public static String getExtension() {
        return "." + AppConfig.getInstance().getProductCode() + AppConfig.getInstance().getYear();
    }

    @Override
    public boolean accept(File f) {
        return f.isDirectory() || f.getName().toLowerCase().endsWith(getExtension());
    }

    @Override
    public String getDescription() {
        return ResourceBundles.getText("Framework", "DataFileFilter.text") + " (*" + getExtension() + ")";
    }
}
