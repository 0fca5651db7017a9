package unnamed;

import com.beltavia.app.tool.MainModule;

import javax.swing.JProgressBar;

/**
 * Class for long import process with progressbar.
 * 
 */
class ImportTask extends ProgressDialog {
    private MainModule module;
	private DataArchive importData;
	
	final DataImportExport owner;

	/**
	 * @param owner   import/export instance that runs the import
	 * @param comp    main module
	 * @param importData  data to import
	 * @param pb    progressbar
	 */
	public ImportTask(final DataImportExport owner, final MainModule comp,
						final DataArchive importData,
						final JProgressBar pb) {
		// pb may be null when at most one declaration is imported.
		super(comp.getContext().getMainFrame(), pb);
		this.owner = owner;
		this.module = comp;
		this.importData = importData;
	}

    @Override
	protected void doWork() {
    	// Runs the import for the archive and main module captured in the constructor, with the
    	// dialog's progress bar.
    	owner.runImport(module, importData, getProgressBar());
    }	
}
