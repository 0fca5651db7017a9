package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

/**
 * Contains some routines for import and export.
 * 
 */
public final class DataImportExport {

  /** Logger. */
  private static final Logger LOG = Logger.getLogger(DataImportExport.class
      .getName());

  /** Is data kept in RAM or on hard disk? */
  private final boolean inMemory;

  /** Extension of import/export file. */
  private String fileExtension;

  /** Storage for previous year's data. */
  private final Storage storage;

  /** Context. */
  private InstanceContext context;

  /** Flag passed on to the storage, the storage dialog and new models. */
  private boolean strict;

  /**
   * Constructor.
   * 
   * @param inContext
   *          context
   * @param memory
   *          in memory?
   * @param strictMonths
   *          flag passed on to the storage, the storage dialog and new models
   */
  public DataImportExport(final InstanceContext inContext,
      final boolean memory, final boolean strictMonths) {
    // Built for the current year only; an import offered for the previous year's files would need
    // buildExtension(true).
    this.context = inContext;
    this.inMemory = memory;
    this.strict = strictMonths;
    this.fileExtension = buildExtension(false);

    // The storage type has to match inMemory, because importFromMemory casts storage to
    // InMemoryStorage.
    if (inMemory) {
      this.storage = new InMemoryStorage();
    } else {
      this.storage = new FileStorage(context, strictMonths);
    }
  }

  /**
   * Build the file extension for import/export.
   * 
   * @param previous
   *          previous year?
   * @return extension
   */
  public static String buildExtension(final boolean previous) {
    // Result is "." + product code + edition code, then the year if configured. With product code
    // P, edition E and year Y it gives ".PEY", or ".PE(Y-1)" when previous is true.
    StringBuffer sb = new StringBuffer();
    sb.append(".");
    sb.append(AppConfig.getInstance().getProductCode());
    sb.append(AppConfig.getInstance().getEditionCode());
    if (AppConfig.getInstance().isYearInExtension()) {
      int year = AppConfig.getInstance().getYear();
      if (previous) {
        year--;
      }
      sb.append(year);
    }
    return sb.toString();
  }

  /**
   * Check storage for previous year's data and show status.
   * 
   * @param suppressStatus
   *          ignore option for status dialog?
   */
  public void checkStorage(final boolean suppressStatus) {
    // Always disposes the dialog afterwards, so each call builds a fresh StorageDialog.
    showStorageDialog(storage, suppressStatus);
  }

  /**
   * Read data from previous year.
   * 
   * @param exportData
   *          byte array with exported data
   * @param currentDoc
   *          data of current year
   * @throws Exception
   *           upon error
   */
  public void importPreviousYear(final byte[] exportData,
      final YearData currentDoc) throws Exception {
    final long start = System.currentTimeMillis();
    LOG.info("importPreviousYear start");
    try {
      // Navigation stays off while models are swapped and is turned back on in finally, even if
      // the import throws. The end-time log runs only on success.
      getMainModule().setNavigationEnabled(false);
      if (inMemory) {
        importFromMemory(exportData, currentDoc);
      } else {
        importFromFile(exportData, currentDoc);
      }
    } finally {
      getMainModule().setNavigationEnabled(true);
    }
    final long diff = System.currentTimeMillis() - start;
    LOG.info("importPreviousYear end: " + (diff / 1000.0) + " s");
  }

  /**
   * Read data from previous year from RAM.
   * 
   * @param exportData
   *          byte array with exported data
   * @param currentDoc
   *          data of current year
   * @throws Exception
   *           upon error
   */
  private void importFromMemory(final byte[] exportData,
      final YearData currentDoc) throws Exception {
    ((InMemoryStorage) storage).load(exportData);
    // Only the first declaration (index 0) of the loaded storage is used.
    DeclarationData tdIn = ((InMemoryStorage) storage).getDeclaration(0);

    // The model is registered with the main module before initialize() and prepareFields(), so
    // those steps run against the context that is now current.
    TaxDeclaration main = TaxDeclaration.createFlagged(context, strict, tdIn.getFormType(), true);
    ValuationContext valContext = main.getValuationContext();
    getMainModule().setModel(main);
    getMainModule().setValuationContext(valContext);
    valContext.initialize();
    valContext.prepareFields();

    FormType[] cvRef = new FormType[1];
    cvRef[0] = valContext.getFormType();
    ConversionItem[] cvs = valContext.getConversionItems(cvRef);
    // One flag per conversion item, in the same order as getConversionItems returns them; pos
    // always equals i.
    byte[] flags = new byte[cvs.length];
    int pos = 0;
    for (int i = 0; i < cvs.length; i++) {
      flags[pos++] = cvs[i].getFlag();
    }
    TaxDeclaration module = main;
    YearData currentData =
        valContext.convert(currentDoc);
    module.getValuationContext().transferFrom(flags, tdIn, currentData);
    // Released only after transferFrom has copied its values.
    tdIn.release();

    valContext.finishTransfer();

    // Recalculation can be turned off by configuration on this path only; importFromFile always
    // recalculates.
    if (!AppConfig.getInstance().isRecalculationDisabled()) {
      getMainModule().recalculate();
    }
    getMainModule().registerContext(valContext);
  }

  /**
   * Read data from previous year from hard disk.
   * 
   * @param previousDoc
   *          exported data of previous year
   * @param currentDoc
   *          data of current year
   * @throws Exception
   *           upon error
   */
  private void importFromFile(final byte[] previousDoc,
      final YearData currentDoc) throws Exception {
    // Rebuilds the previous year's model from the exported bytes so its context can serve as the
    // transfer source.
    TaxDeclaration prevMain =
        TaxDeclaration.restore(context, previousDoc, true);
    ValuationContext prevContext = prevMain.getValuationContext();

    TaxDeclaration main =
        TaxDeclaration.createFlagged(context, strict, prevContext.getFormType(),
            true);
    ValuationContext valContext = main.getValuationContext();
    // The assistant data is carried over before initialize(), so initialization sees it.
    Assistant assistant = new Assistant(prevContext.getAssistantData());
    valContext.setAssistant(assistant);
    getMainModule().setModel(main);
    getMainModule().setValuationContext(valContext);
    valContext.initialize();
    valContext.prepareFields();

    FormType[] cvRef = new FormType[1];
    cvRef[0] = valContext.getFormType();
    ConversionItem[] cvs = valContext.getConversionItems(cvRef);
    byte[] flags = new byte[cvs.length];
    int pos = 0;
    for (int i = 0; i < cvs.length; i++) {
      flags[pos++] = cvs[i].getFlag();
    }
    YearData currentData =
        valContext.convert(currentDoc);
    valContext.transferFromContext(flags, prevContext, currentData);
    valContext.finishTransfer();

    getMainModule().updateState();
    getMainModule().recalculate();
    getMainModule().registerContext(valContext);
  }

  /**
   * Show dialog for storage.
   * 
   * @param store
   *          storage
   * @param suppressStatus
   *          ignore option for status dialog?
   */
  private void showStorageDialog(final Storage store,
      final boolean suppressStatus) {

    StorageDialog dlg = new StorageDialog(context, store, strict);

    // A pending import always opens the full dialog, even when suppressStatus is true. A plain
    // status message is shown only if not suppressed, either as the dialog or as a hint, depending
    // on the setting.
    if (dlg.isImportPending()) {
      dlg.showDialog();
    } else if (!suppressStatus && dlg.hasStatusMessage()) {
      if (dlg.isStatusDialogEnabled()) {
        dlg.showDialog();
      } else {
        dlg.showStatusHint();
      }
    }

    dlg.dispose();
  }

  /**
   * Export selected tax declarations to a file.
   * 
   * @param document
   *          document with the declarations to export
   */
  public void exportDeclaration(final TaxDocument document) {

    DeclarationListDialog listDlg = new DeclarationListDialog(context, document);
    listDlg.getHeader().setTitle(getLocalizedText("dlgExport"));
    listDlg.getHeader().setIcon(
        ResourceBundles.getIcon("Resource", "dlgExport.icon"));
    listDlg.showDialog();
    // Cancelling the selection ends the export before any file dialog appears.
    if (listDlg.isCancelled()) {
      return;
    }

    final JFileChooser chooser = new JFileChooser();
    chooser.setDialogTitle(getLocalizedText("dlgExport"));
    chooser.setCurrentDirectory(getExportFolder());
    chooser.setAcceptAllFileFilterUsed(false);
    chooser.setFileFilter(new ExtensionFileFilter(this.fileExtension));
    DateFormat df = new SimpleDateFormat("dd_MM_yyyy");
    // Proposes "export_" + day_month_year + extension, e.g. "export_05_03_" followed by the
    // four-digit year and the extension.
    chooser.setSelectedFile(new File("export_" + df.format(new Date()) + this.fileExtension));
    int res = chooser.showSaveDialog(context.getMainFrame());
    if (res == JFileChooser.APPROVE_OPTION) {

      String filename = chooser.getSelectedFile().getAbsolutePath();
      if (chooser.getSelectedFile().exists()) {
        // The filename is inserted at the '%' placeholder of the localized message.
        String [] parts = getLocalizedText("FileAlreadyExists").split("%");
        // A result of 1 is JOptionPane.NO_OPTION, meaning the user declined to overwrite, so
        // nothing is written.
        if (1 == com.beltavia.app.tool.Dialogs.confirm(parts[0] + filename + parts[1], JOptionPane.YES_NO_OPTION)) {
        	return;
        }
      }

      com.beltavia.app.tool.BusyState.begin();

      // Makes sure the saved file carries the extension that the import filter looks for.
      if (!filename.endsWith(this.fileExtension)) {
        filename += this.fileExtension;
      }
      
      boolean ok = false;
      try {
        // If canonicalisation fails, the absolute path is kept.
        filename = new File(filename).getCanonicalPath();
      } catch (IOException ioe) {
    	// ignore...
      }
      try {
        final DataArchive archive = DataArchive.create(context, false);
        for (int i = 0; i < document.getDeclarationCount() ; i++) {
          if (document.isSelected(i)) {
            final boolean ok2 = archive.addDeclaration(document, i);
            if (!ok2) {
              // An Error is not an Exception. It is still caught by the Throwable handler below,
              // which leaves ok false and reports "ExportFailed".
              throw new Error("Unable to copy declaration");
            }
          }
        }
        if (document.hasSharedData()) {
          archive.setSharedData(document.getSharedData());
        }
        ok = archive.save(filename, false);
      } catch (final OutOfMemoryError e1) {
        context.getMainModule().handleOutOfMemory();
      } catch (Throwable t) {
        LOG.info("debug: " + t.toString());
      } finally {
        // Runs on every outcome: the busy state ends, the folder is remembered even after a failed
        // export, and exactly one result message is shown.
        com.beltavia.app.tool.BusyState
            .end();
        saveExportFolder(chooser.getSelectedFile());

        if (ok) {
          com.beltavia.app.tool.Dialogs.showMessage(getLocalizedText("ExportOK"));
        } else {
          com.beltavia.app.tool.Dialogs.error(null, getLocalizedText("ExportFailed"));
        }
      }
    }
  }

  /**
   * Opens an import file and sets off the import process.
   * 
   * @param main
   *          main module
   */
  public void importDeclarations(final MainModule main) {

    final JFileChooser chooser = new JFileChooser();
    chooser.setDialogTitle(getLocalizedText("dlgImport"));
    chooser.setCurrentDirectory(getImportFolder());
    chooser.setAcceptAllFileFilterUsed(false);
    chooser.setFileFilter(new ExtensionFileFilter(this.fileExtension));

    final int res = chooser.showOpenDialog(context.getMainFrame());
    if (res == JFileChooser.APPROVE_OPTION) {
      DataArchive archive = null;

      com.beltavia.app.tool.BusyState.begin();

      try {
          // Load the archive.
    	String filename = chooser.getSelectedFile().getAbsolutePath();
        try {
            filename = new File(filename).getCanonicalPath();
        } catch (IOException ioe) {
      	  // ignore...
        }
        // Whether the archive is checked while loading depends on configuration.
        archive = DataArchive.create(context, AppConfig.getInstance().isArchiveCheckEnabled());
        archive.setFile(filename);
        archive.load();
      } catch (final OutOfMemoryError e1) {
        context.getMainModule().handleOutOfMemory();
        // Both failure paths return before the folder is saved. The finally block still ends the
        // busy state first.
        return;
      } catch (final Throwable e) {
        com.beltavia.app.tool.Dialogs.showError(context.getMainFrame(),
            getLocalizedText("ImportFailed"),
            e,
            true);
        return;
      } finally {
        com.beltavia.app.tool.BusyState
            .end();
      }
      // The folder is remembered only after the archive loaded successfully.
      saveImportFolder(chooser.getSelectedFile());

      if (archive.isPasswordProtected()) {
        boolean pwOk = false;
        // Keeps asking until the password matches or the user cancels. A wrong entry shows an
        // error and prompts again.
        while (!pwOk) {
          final PasswordDialog dlg = new PasswordDialog(context.getMainFrame(), false);
          dlg.showDialog();
          if (dlg.isCancelled()) {
            return;
          }
          if (archive.getPassword().equals(dlg.getPassword())) {
            pwOk = true;
          } else {
            com.beltavia.app.tool.Dialogs.error(null, ResourceBundles
                .getText("Framework", "DataStorage.WrongPassword.text"));
          }
        }
      }

      // Now show dialog with a list to ask for declarations to import.
      final DeclarationListDialog listTaxDocs = new DeclarationListDialog(context, archive);
      listTaxDocs.getHeader().setTitle(getLocalizedText("dlgImport"));
      listTaxDocs.getHeader().setIcon(
          ResourceBundles.getIcon("Resource", "dlgImport.icon"));
      listTaxDocs.setImportMode(true);
      listTaxDocs.showDialog();
      if (listTaxDocs.isCancelled()) {
        return;
      }

      // If more than one tax declaration need to be imported, display progress
      // bar.

      JProgressBar pb = null;

      // A progress bar is created only when more than one declaration is selected; otherwise pb
      // stays null. Its maximum is the number of selected declarations.
      if (archive.getDeclarationCount() > 1) {
        int cnt = 0;
        for (int i = 0; i < archive.getDeclarationCount(); i++) {
          if (archive.isSelected(i)) {
            cnt++;
          }
        }
        if (cnt > 1) {
          pb = new JProgressBar();
          pb.setMinimum(0);
          pb.setMaximum(cnt);
        }
      }

      // Execute the actual import
      final ImportTask worker =
          new ImportTask(this, main, archive, pb);
      // The actual import runs through ImportTask.doWork, which calls runImport.
      worker.showDialog();
      worker.dispose();
    }
  }

  /**
   * Process the actual import.
   * 
   * @param main
   *          main module
   * @param archive
   *          archive to import tax declaration(s) from
   * @param pb
   *          progress bar 
   */
  final void runImport(final MainModule main, final DataArchive archive, final JProgressBar pb) {
    try {
      main.setNavigationEnabled(false);

      // for every data object in the archive, create a tax document and load
      // the data
      for (int i = 0; i < archive.getDeclarationCount(); i++) {
        if (archive.isSelected(i)) {        
          // Declaration numbers are logged 1-based.
          LOG.info("Start importing tax declaration number " + String.valueOf(i + 1));
          ValuationContext tmpContext = archive.getDeclaration(i);
          // If creation fails, nothing is copied, but the progress bar still advances, so it
          // reaches its maximum.
          if (main.createDeclaration(
              tmpContext.getDeclarationId(),
              tmpContext.getFormType(),
              false)) {
            final ValuationContext newContext = main.getCurrentContext();
            
            boolean debug = false;
            // A debug context is suspended while its values are read and reset once copying is
            // done.
            if (tmpContext.isDebug()) {
              debug = true;
              tmpContext.setSuspended(true);
            }
            
            newContext.initFrom(tmpContext);

            main.setValuationContext(newContext);

            newContext.initialize();
            newContext.prepareFields();
            // batch contexts are put into update mode while values are copied
            if (newContext instanceof BatchUpdateContext) {
              ((BatchUpdateContext) newContext).beginUpdate();
              // endUpdate runs in finally, so a failed copy does not leave the context in update
              // mode.
              try {
                newContext.copyValuesFrom(tmpContext);
              } finally {
                ((BatchUpdateContext) newContext).endUpdate();
              }
            } else {
              newContext.copyValuesFrom(tmpContext);
            }
            
            if (debug) {
              tmpContext.resetState();
            }
            
            main.registerContext(newContext);

            if (AppConfig.getInstance().isPageStateTransferEnabled()) {
              final TaxDocument doc = main.getTaxDocument();
              // The newly created declaration is taken to be the last page of the document.
              int page = doc.getPageCount() - 1;
              
              doc.restorePage(archive.getPageData(i), page);
              doc.restorePage(archive.getPageState(i), page);
              
              main.updateNavigation();
              if (main.getTaxDocument().needsReset()) {
                newContext.resetState();
              }
              if (doc instanceof ExtendedTaxDocument) {
                ((ExtendedTaxDocument) doc).importAdditionalData(archive, newContext.getIdentifier(), newContext.getVariantKey());
              }

              doc.refresh();
            }
          }
          LOG.info("Import of tax declaration number " + String.valueOf(i + 1) + " is complete.");
          // pb is null when fewer than two declarations were selected.
          if (pb != null) {
            pb.setValue(pb.getValue() + 1);
          }
        }
      }

      main.refreshTree();
      main.refreshView();

      // Reached only when every selected declaration was processed without throwing.
      main.setNavigationEnabled(true);

      // If we arrive here, everything was ok.
      com.beltavia.app.tool.Dialogs
          .showMessage(getLocalizedText("ImportOK"));
    } catch (final Throwable e) {
      main.setNavigationEnabled(true);
      com.beltavia.app.tool.Dialogs.showError(context.getMainFrame(), getLocalizedText("ImportFailed"), e, true);
    }
  }

  /**
   * Quick access to strings of the Framework bundle for import/export.
   * 
   * @param key
   *          key for localized resource bundle 
   * @return value of key in localized resource bundle
   */
  static String getLocalizedText(final String key) {
    // Key "X" reads "DataImport.X.text" from the "Framework" bundle.
    return ResourceBundles.getString("Framework", "DataImport." + key  + ".text");
  }

  /**
   * Save the last export folder in the user settings.
   * 
   * @param lastSelectedFile
   *          selected export file
   */
  private void saveExportFolder(final File lastSelectedFile) {
    rememberFolder(lastSelectedFile, "PATH_EXPORT");
  }

  /**
   * Save the last import folder in the user settings.
   * 
   * @param lastSelectedFile
   *          selected import file
   */
  private void saveImportFolder(final File lastSelectedFile) {
    rememberFolder(lastSelectedFile, "PATH_IMPORT");
  }

  /**
   * Save the used folder to the user settings.
   * 
   * @param lastSelectedFile
   *          the last selected file
   * @param key
   *          key in user settings
   */
  private void rememberFolder(final File lastSelectedFile, final String key) {
    try {
      // A file with no parent (a root or a bare name) is stored as itself.
      File f = lastSelectedFile.getParentFile();
      if (f == null) {
        f = lastSelectedFile;
      }
      final String fileName = f.getCanonicalPath();
      com.beltavia.app.tool.AppSettings.getUserPreferences().put(key, fileName);
    } catch (final Exception e) {
      LOG.log(Level.WARNING, "failed to save last used folder: " + lastSelectedFile, e);
    }
  }

  /**
   * Retrieve the last export folder.
   * 
   * @return folder as File
   */
  private File getExportFolder() {
    return loadFolder("PATH_EXPORT");
  }

  /**
   * Retrieve the last import folder.
   * 
   * @return folder as File
   */
  private File getImportFolder() {
    return loadFolder("PATH_IMPORT");
  }

  /**
   * Load the latest folder from user settings.
   * 
   * @param key
   *          key of user settings
   * @return File with path
   */
  private File loadFolder(final String key) {
    final String path =
        com.beltavia.app.tool.AppSettings.getUserPreferences().get(key, "");
    // Returns null when nothing is stored; JFileChooser then opens in the user's default
    // directory.
    if (com.beltavia.app.tool.StringUtil.hasText(path)) {
      return new File(path);
    }
    return null;
  }

  /**
   * Convenience method.
   * 
   * @return main module
   */
  private MainModule getMainModule() {
    return context.getMainModule();
  }

}
