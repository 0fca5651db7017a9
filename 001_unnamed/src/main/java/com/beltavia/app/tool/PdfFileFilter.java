package com.beltavia.app.tool;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import unnamed.ResourceBundles;

/**
 * Shows the folders and the PDF files in a file chooser.
 */
public class PdfFileFilter extends FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".pdf");
    }

    @Override
    public String getDescription() {
        return ResourceBundles.getText("Framework", "PdfFileFilter.Description.text");
    }
}
