/*
 * Lets a file chooser show folders plus only files whose path ends with one extension, ignoring
 * case, and labels the filter with the product name, a localized text and that extension.
 */
package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Class to filter by extension only.
 * 
 */
class ExtensionFileFilter extends FileFilter {

  private String extension;

  /**
   * Constructor.
   * 
   * @param extension
   *          extension of files to filter
   */
  public ExtensionFileFilter(final String extension) {
    this.extension = extension;
  }

  @Override
  public boolean accept(final File f) {
    // Directories pass so the user can still browse into folders.
    if (f.isDirectory()) {
      return true;
    }
    // Both sides are lower-cased, so "A.XYZ" matches extension ".xyz".
    return f.getAbsolutePath().toLowerCase().endsWith(
        this.extension.toLowerCase());
  }

  @Override
  public String getDescription() {
    return com.beltavia.app.tool.AppSettings.getProduct().
    getName() + " " + DataImportExport.getLocalizedText("ExportFile") + " (" + this.extension + ")";
  }

}
