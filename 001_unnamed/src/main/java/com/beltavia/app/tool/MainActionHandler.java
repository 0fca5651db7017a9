/*
 * Carries out the user actions of one app instance by forwarding them to the main module, the main
 * frame and layout-specific dialogs, and drives the print workflow. prepareAndPrint and
 * printDocument pass a document through a chain of gates: printable check, data source
 * preparation, readiness and verification. Each failed gate ends in afterPrintCleanup, which hides
 * side panels and closes either page print or the window. Print actions usually run
 * checkBeforePrint first, then pick a navigation or classic dialog from AppContext and hand its
 * choices to a DocumentPrinter. Many actions are queued with invokeLater or invokeAndWait so they
 * run on the Swing event thread, and every instance method reaches the app through the context
 * that dispose drops.
 */
package com.beltavia.app.tool;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import unnamed.AddressCardDialog;
import unnamed.AppContext;
import unnamed.BackgroundTask;
import unnamed.BaseDialog;
import unnamed.ClassicFormPrintDialog;
import unnamed.ClassicMailDialog;
import unnamed.ClassicOriginalsPrintDialog;
import unnamed.ClassicPreviewPrintDialog;
import unnamed.ClassicPrintPlanDialog;
import unnamed.ClassicPrintSettingsDialog;
import unnamed.ClassicReportDialog;
import unnamed.ClassicSectionPrintDialog;
import unnamed.DataCache;
import unnamed.DataImportExport;
import unnamed.DocumentContext;
import unnamed.DocumentData;
import unnamed.DocumentPrinter;
import unnamed.DocumentSelection;
import unnamed.DummyDataFactory;
import unnamed.InfoWindow;
import unnamed.MainFrame;
import unnamed.NavFormPrintDialog;
import unnamed.NavMailDialog;
import unnamed.NavOriginalsPrintDialog;
import unnamed.NavPreviewPrintDialog;
import unnamed.NavPrintPlanDialog;
import unnamed.NavPrintSettingsDialog;
import unnamed.NavReportDialog;
import unnamed.NavSectionPrintDialog;
import unnamed.OriginalsPrintDialog;
import unnamed.PrintPreviewDialog;
import unnamed.PrintConfig;
import unnamed.PrintDataSource;
import unnamed.PrintPlan;
import unnamed.PrintPlanDialog;
import unnamed.PrintRequest;
import unnamed.PrintSection;
import unnamed.PrintSettings;
import unnamed.PrintSettingsDialog;
import unnamed.QuickPreviewDialog;
import unnamed.ResourceBundles;
import unnamed.SectionPrintDialog;
import unnamed.SectionSelectionDialog;
import unnamed.TaxCheckerPanel;

public final class MainActionHandler implements ActionHandler, PropertyChangeListener {
    /**
     * Package-visible so that DefaultViewQuery logs its failures through the same logger.
     */
    static final Logger log = Logger.getLogger(MainActionHandler.class.getName());

    // back-reference to the owning app instance
    private InstanceContext context;

    /**
     * Opened by openPendingPath. The queued task reads the field only when it runs, so a
     * setPendingPath made before then changes which path is opened.
     */
    String pendingPath;

    /**
     * Registers for the module's "show_main_page" property while constructing, so the context must
     * already hold its main module.
     */
    public MainActionHandler(final InstanceContext context) {
        this.context = context;
        getContext().getMainModule().addPropertyChangeListener("show_main_page", this);
    }

    /**
     * The two view getters read the context each time, so they follow whatever the context holds
     * and fail once dispose has cleared it.
     */
    final MainModule getMainModuleView() {
        return context.getMainModule();
    }

    final MainFrame getMainFrameView() {
        return context.getMainFrame();
    }

    /**
     * Cleans up only in page print mode with a page print still pending. It then queues
     * prepareAndPrint so that it runs after the current event, and drops that method's boolean
     * result.
     */
    public void initialize() {

        // clean up from page printing
        if (AppContext.getInstance().isPagePrintMode()) {
            if (getMainModuleView().isPagePrintPending()) {
                afterPrintCleanup();
            }
        }

        // prepare the dummy document later on the event thread
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                prepareAndPrint();
            }
        });
    }

    /**
     * Builds a sample document from the configured template and walks it through the gates: load,
     * printable check, data source preparation, readiness, verification. Every failed gate calls
     * afterPrintCleanup and returns false. Gates after the data sources are prepared also release
     * the document first. On success the document is shown and the default view flag applied.
     */
    public boolean prepareAndPrint() {
        DocumentContext data = DummyDataFactory.createDummyData(AppContext.getInstance().getDummyDataTemplate(), getContext());
        // Nothing is loaded yet at this point, so there is no document to release.
        if (data == null) {
            log.log(Level.WARNING, "Unable to create dummy tax data.");
            afterPrintCleanup();
            return false;
        }
        if (!getMainModuleView().loadDocument(data)) {
            afterPrintCleanup();
            return false;
        }

        if (!getMainModuleView().checkPrintable()) {
            afterPrintCleanup();
            return false;
        }

        // prepare data sources
        getMainModuleView().prepareDataSources();

        // From here on the module holds a prepared document, so each failure path releases it
        // before cleaning up.
        if (!getMainModuleView().getDocument().isReady()) {
            getMainModuleView().releaseDocument();
            afterPrintCleanup();
            return false;
        }

        // Only PrintDataSource documents not yet verified are verified. The first flag follows
        // page print mode.
        if (getMainModuleView().getDocument() instanceof PrintDataSource) {
            final PrintDataSource pds = (PrintDataSource) getMainModuleView()
                    .getDocument();
            if (!pds.isVerified()) {
                if (!pds.verify(AppContext.getInstance().isPagePrintMode(), false, true)) {
                    getMainModuleView().releaseDocument();
                    afterPrintCleanup();
                    return false;
                }
            }
        }

        // The default view stays off in the classic layout and when the module has none. A
        // document that prefers it skips the question; otherwise DefaultViewQuery asks and blocks
        // until the user answers.
        boolean showDefaultView = false;
        if (AppContext.getInstance().isNavigationLayout()) {
            if (getMainModuleView().hasDefaultView()) {
                // check if default view should be preference
                if (getMainModuleView().getDocument().isDefaultViewPreferred()) {
                    showDefaultView = true;
                } else {
                    final DefaultViewQuery pdm = new DefaultViewQuery(
                            this);
                    showDefaultView = pdm.query();
                }
            }
        }

        getMainModuleView().showDocument();
        getMainModuleView().setDefaultView(showDefaultView);
        return true;
    }

    /**
     * Uses the same gate chain as prepareAndPrint, but for supplied data. numSelected goes to the
     * module together with the data, and documentPath is passed on to verify. It ends by printing
     * instead of choosing a view.
     */
    public boolean printDocument(final DocumentData documentData,
            final int numSelected, final String documentPath) {
        getMainModuleView().setDocumentData(documentData, numSelected);

        if (!getMainModuleView().checkPrintable()) {
            afterPrintCleanup();
            return false;
        }

        // The printing flag is raised only after the printable check passes, and this method does
        // not lower it on any later path.
        AppContext.getInstance().setPrinting(true);

        // prepare data sources
        getMainModuleView().prepareDataSources();
        if (!getMainModuleView().getDocument().isReady()) {
            getMainModuleView().releaseDocument();
            afterPrintCleanup();
            return false;
        }

        if (getMainModuleView().getDocument() instanceof PrintDataSource) {
            final PrintDataSource pds = (PrintDataSource) getMainModuleView()
                    .getDocument();
            if (!pds.isVerified()) {
                if (!pds.verify(AppContext.getInstance().isPagePrintMode(), false,
                        true, documentPath)) {
                    getMainModuleView().releaseDocument();
                    afterPrintCleanup();
                    return false;
                }
            }
        }

        getMainModuleView().showDocument();
        getMainModuleView().printDocument();
        return true;
    }

    /**
     * Queues updateView to run after the current event, whereas refreshView calls the module's
     * refreshView at once.
     */
    public void scheduleRefresh() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().updateView();
            }
        });
    }

    void refreshView() {
        getMainModuleView().refreshView();
    }

    void saveView() {
        getMainModuleView().saveView();
    }

    /**
     * Shared exit path of the print and edit flows. It hides the tax checker details and the
     * attachment list when those features are enabled and showing. In page print mode it closes
     * page print only if the frame shows it; outside page print mode it closes the main window.
     */
    void afterPrintCleanup() {
        // close tax checker results list
        if (AppContext.getInstance().isTaxCheckerEnabled()) {
            if (getTaxChecker2().isShowing()) {
                getTaxChecker2().hideDetails();
            }
        }
        // close attachments list
        if (AppContext.getInstance().isAttachmentsEnabled()) {
            if (getContext().getAttachmentsManager().isListShown()) {
                getContext().getAttachmentsManager().hideList();
            }
        }

        // close page print
        if (AppContext.getInstance().isPagePrintMode()) {
            if (getMainFrameView().isPagePrintShown()) {
                getMainModuleView().closePagePrint();
                getMainFrameView().hidePagePrint();
            }
        } else {
            closeWindow();
        }
    }

    // group A actions

    void noOpStart() {
    }

    void clearDataCache() {
        DataCache.clear();
    }

    final TaxCheckerPanel getTaxChecker2() {
        return getContext().getTaxChecker();
    }

    /**
     * Gate used by most print actions. Values are flushed first so that prepareForPrint and the
     * tax checker see the latest input. With the checker enabled, it returns false when the
     * results hold errors or when the warning question is answered with 1. It also returns false
     * when attachments need a sync or when anything throws. Otherwise the document's confirmPrint
     * decides.
     */
    protected boolean checkBeforePrint() {
        // flush changed values
        getMainModuleView().flushValues();

        try {
            getMainModuleView().getDocument().prepareForPrint();

            if (AppContext.getInstance().isTaxCheckerEnabled()) {

                // Any result at all, warnings included, opens the checker panel. The opening is
                // queued with invokeLater instead of being done inline.
                if (getTaxChecker2().getResults().totalCount() > 0) {
                    // display content
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (!getTaxChecker2().isShowing()) {
                                getTaxChecker2().toggleDisplay();
                            }
                        }
                    });

                    if (getTaxChecker2().getResults().hasErrors()) {
                        Dialogs
                                .showMessage(ResourceBundles.getText(
                                                "Framework",
                                                "Message.Print_CheckErrorList.text"));
                        return false;
                    } else if (getTaxChecker2().getResults().hasWarnings()) {
                        // Only a reply equal to 1 stops printing; any other reply goes on despite
                        // the warnings.
                        if (1 == Dialogs.confirm(
                                ResourceBundles.getText("Framework",
                                        "Message.Print_CheckWarningsList.text"),
                                0)) {
                            return false;
                        }
                    }

                }
            }

            if (AppContext.getInstance().isAttachmentsEnabled()) {

                // sync attachments
                if (getContext().getAttachmentsManager().needsSync()) {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (!getContext()
                                    .getAttachmentsManager().isListShown()) {
                                getContext()
                                        .getAttachmentsManager().showList();
                            }

                            Dialogs
                                    .showMessage(ResourceBundles.getText(
                                                    "Framework",
                                                    "Message.Print_CheckAttachments.text"));
                        }
                    });
                    return false;
                }
            }

            // Attachments are extracted only after every check above has passed, just before the
            // document's own confirmation.
            getMainModuleView().getAttachments().extract();

            return getMainModuleView().getDocument().confirmPrint();
        } catch (final Throwable e) {
            MainActionHandler.log.log(Level.WARNING, "unexpected", e);
        }

        // an unexpected failure blocks printing, as a failed check does
        return false;
    }

    /**
     * After the checks, prints with the module's current print request, limited to the current
     * page when the module says so.
     */
    void printWithCopies() {
        if (!checkBeforePrint()) {
            return;
        }

        final PrintRequest printRequest = getMainModuleView()
                .getPrintRequest();

        final DocumentPrinter printTask = new DocumentPrinter(
                getMainModuleView().getDocument(), printRequest, true,
                getMainModuleView().isCurrentPageOnly());
        printTask.print(false);
    }

    void printCurrentPage() {
        printSelection(getMainModuleView().isCurrentPageOnly());
    }

    /*
     * prints a selection of pages
     */
    void printSelection(final boolean isCurrentOnly) {
        final PrintRequest printRequest = getMainModuleView()
                .getPrintRequest();
        final DocumentPrinter pt = new DocumentPrinter(
                getMainModuleView().getDocument(), printRequest, true, isCurrentOnly) ;

        // The plan comes from the request's source. This path starts the printer without running
        // checkBeforePrint.
        pt.setPrintPlan(printRequest.getSource().getPrintPlan());

        pt.start();
    }

    /**
     * Runs the checks, then an optional quick preview (navigation layout with preview enabled),
     * then the settings dialog for the active layout, then one of three outputs. A cancel at any
     * dialog ends the action without printing.
     */
    void printWithSettings() {
        if (!checkBeforePrint()) {
            return;
        }

        if (AppContext.getInstance().isNavigationLayout() && PrintConfig.getInstance().isPreviewEnabled()) {
            // show preview first
            QuickPreviewDialog pdlg = new QuickPreviewDialog(
                    getMainFrameView());
            pdlg.showDialog();
            if (pdlg.isCanceled()) {
                return;
            }
        }

        PrintSettingsDialog ppd;
        if (AppContext.getInstance().isNavigationLayout()) {
            ppd = new NavPrintSettingsDialog(
                    getContext());
        } else {
            ppd = new ClassicPrintSettingsDialog(
                    getContext());
        }
        ppd.showDialog();

        if (ppd.isCanceled()) {
            // canceled
            return;
        }

        final DocumentPrinter pt = new DocumentPrinter(
                getMainModuleView().getDocument(), true, ppd.isDirectPrint());

        // handover print mode
        pt.setHandoverMode(ppd.isHandoverMode());

        // Additional mode, set next, is forced off in handover mode whatever the configuration
        // says.
        pt.setPrintPlan(ppd.getPrintPlan());

        // additional print mode
        pt.setAdditionalMode(PrintConfig.getInstance().isAdditionalPrintMode() && ! ppd
                .isHandoverMode());

        // Direct PDF output goes through printToPdf. PDF file output first asks for a target named
        // by buildPdfName and writes nothing if the chooser is cancelled or overwriting is
        // refused. Any other choice goes to the printer.
        if (ppd.isPdfOutput()) {
            // create PDF file
            pt.printToPdf(ppd.getPrintSettings());
        } else {
            if(ppd.isPdfFileOutput()){
                saveToChosenFile(pt, ppd.getPrintSettings(), buildPdfName(getMainModuleView().getDocument()));
            }else{
                pt.printToPrinter(true, ppd.getPrintSettings());
            }
        }
    }

    /**
     * Create name for pdf file automatically.
     * @param source document
     * @return the file name
     */
    public static String buildPdfName(DocumentContext source){
        // Starts from the configured default name, which is kept only when the last name is null
        // or empty. First name and period are added only after a last name. Example: last name
        // "Doe", first name "Jane", not period based, tax year T gives "Doe_Jane_T.pdf". With no
        // last name the result is the default name plus ".pdf", and the first name is ignored.
        String fileName = AppSettings.getProperties().getDefaultPdfName();
        String name = source.getLastName();
        String firstName = source.getFirstName();
        if(name != null && name.length() >0){
            fileName = name;
            if(firstName !=null && firstName.length() > 0){
                fileName += "_" + firstName;
            }
            // In period mode the suffix is start and end joined by underscores, e.g. "_S_E",
            // instead of the tax year.
            if(AppContext.getInstance().isPeriodBased()){
                fileName += "_" + AppContext.getInstance().getPeriodStart() + "_" + AppContext.getInstance().getPeriodEnd();
            }else{
                fileName += "_" + AppContext.getInstance().getTaxYear();
            }
        }
        fileName += ".pdf";
        return fileName;
    }

    /**
     * Opens a file save dialog, and writes a PDF file if needed.
     * 
     * @param pt the print task
     * @param pSettings the print settings
     * @param initialName the initial file name
     */
    @SuppressWarnings("nls")
    private void saveToChosenFile(final DocumentPrinter pt, final PrintSettings pSettings,
		String initialName) {
	// chooseSaveFile returns null on cancel or refused overwrite; in that case nothing is printed.
	File pdfFile = chooseSaveFile(getContext().getMainFrame(),
			initialName);
	if (pdfFile != null) {
	    pt.printToFile(pdfFile.getAbsolutePath(), pSettings);
	}
    }

    /**
     * Checks whether it's ok to overwrite an existing file.
     * 
     * @param file the file
     * @return true if the overwrite may occur
     */
    @SuppressWarnings("nls")
    public static boolean confirmOverwrite(File file) {
    	// A file that does not exist yet needs no question and counts as confirmed.
    	boolean confirmed = true;
    	if(file.exists()){
    	    // file exists, require confirmation
	    String message = ResourceBundles.getString("Framework",
		    "Message.FileAlreadyExists.text");
	    // The path replaces "%s" only when split yields exactly two parts. With no placeholder,
	    // more than one, or one at the very end (split drops a trailing empty part), the message
	    // is shown unchanged.
	    String[] fields = message.split("%s");
	    if ((fields != null) && (fields.length == 2)) {
		message = fields[0] + file.getAbsolutePath() + fields[1];
	    }
	    confirmed = Dialogs.confirm(message, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    	}
    	return confirmed;
    }

    /**
     * Appends the expected ending to the file path if it is missing.
     * 
     * @param selected the selected file
     * @param expectedEnd the expected file ending
     * @return the resolved file
     */
    @SuppressWarnings("nls")
    public static File resolvePdfPath(File selected, String expectedEnd) {
    	// Example: ".../report" with ".pdf" becomes ".../report.pdf", while ".../report.pdf" stays
    	// as it is. The result is an absolute path either way.
    	String fileName = selected.getAbsolutePath();
    	if (!StringUtil.endsWith(fileName, expectedEnd)){
    		fileName += expectedEnd;
    	}
    	return new File(fileName);
    }

    /**
     * The navigation layout always opens the originals dialog. Only the classic layout refuses
     * handover profiles with a message. printOriginalsAll follows the same rule but passes true to
     * both dialog constructors.
     */
    void printOriginals() {
        if (!checkBeforePrint()) {
            return;
        }

        OriginalsPrintDialog pd = null;
        if (AppContext.getInstance().isNavigationLayout()) {
            pd = new NavOriginalsPrintDialog(
                    getContext());
        } else {

            // handover profiles don't have original printing
            if (getMainModuleView()
                    .isHandoverProfile()) {
                Dialogs.showMessage(ResourceBundles
                        .getString("Framework",
                        "Message.printOnOriginals.notAllowed.text"));
                return;
            } else {
                pd = new ClassicOriginalsPrintDialog(
                        getContext());
            }
        }
        pd.showDialog();
    }

    void printOriginalsAll() {
        if (!checkBeforePrint()) {
            return;
        }

        OriginalsPrintDialog pd = null;
        if (AppContext.getInstance().isNavigationLayout()) {
            pd = new NavOriginalsPrintDialog(
                    getContext(), true);
        } else {

            // handover profiles don't have original printing
            if (getMainModuleView()
                    .isHandoverProfile()) {
                Dialogs.showMessage(ResourceBundles
                        .getString("Framework",
                        "Message.printOnOriginals.notAllowed.text"));
                return;
            } else {
                pd = new ClassicOriginalsPrintDialog(
                        getContext(), true);
            }
        }
        pd.showDialog();
    }

    // group B actions

    void printWithPreview() {
        // Builds a fresh print plan from the context for the preview, without running
        // checkBeforePrint.
        final PrintPlan printPlan = new PrintPlan(
                getContext());

        PrintPreviewDialog pd;
        if (AppContext.getInstance().isNavigationLayout()) {
            pd = new NavPreviewPrintDialog(
                    getContext().getMainFrame(), printPlan);
        } else {
            pd = new ClassicPreviewPrintDialog(
                    getContext().getMainFrame(), printPlan);
        }
        pd.showDialog();
    }

    void showBookmarks() {
        getMainModuleView().showBookmarks();
    }

    void closeWindow() {
        getMainFrameView().closeWindow();
    }

    void showReport() {
        if(AppContext.getInstance().isNavigationLayout()){
            final NavReportDialog pd = new NavReportDialog(
                    getContext(), false);
            pd.showDialog();
        }else{
            final ClassicReportDialog pd = new ClassicReportDialog(
                    getContext(), false);
            pd.showDialog();
        }
    }

    // group C actions

    void showFormPrint() {
        if(AppContext.getInstance().isNavigationLayout()){
            final NavFormPrintDialog pd = new NavFormPrintDialog(
                    getContext());
            pd.showDialog();
        }else{
            final ClassicFormPrintDialog pd = new ClassicFormPrintDialog(
                    getContext());
            pd.showDialog();
        }

    }

    void noOpNavigate() {
    }

    /**
     * zoomIn and zoomOut step through the module, while the page width and height actions set a
     * mode on the context's zoom object directly.
     */
    public void zoomIn() {
        getMainModuleView().zoom((byte) 1);
    }

    public void zoomOut() {
        getMainModuleView().zoom((byte) 2);
    }

    void zoomPageWidth() {
        getContext().getZoom().setMode((byte) 2);
    }

    void zoomPageHeight() {
        getContext().getZoom().setMode((byte) 3);
    }

    public void zoomReset() {
        // Reset and fit both switch the zoom object to mode 0 before acting.
        getContext().getZoom().setMode((byte) 0);
        getContext().getZoom()
                .resetZoom();
    }

    public void zoomFit() {
        getContext().getZoom().setMode((byte) 0);
        getContext().getZoom().fitZoom();
    }

    public void showTodoMessage() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Dialogs
                        .showMessage(ResourceBundles
                                .getString("Framework",
                                "Message.ToBeDone.text"));
            }
        });
    }

    public void showSettingsArea() {
        getMainModuleView().showSettingsArea();
    }

    public void openCalculatorUrl() {
        final String urlCalculator = ResourceBundles.getString("Framework",
                "kurslisteURL.path");
        // Only this link is tested with DesktopUtil.isAvailable, and a message is shown when the
        // test fails. The other link actions open their resource value unchecked.
        if (DesktopUtil.isAvailable(urlCalculator)) {
            DesktopUtil.open(urlCalculator);
        } else {
            Dialogs
                    .showMessage(ResourceBundles.getString(
                                    "Framework",
                                    "Kursliste.NotReady.text"));
        }
    }

    public void openSupportUrl() {
        final String urlSupport = ResourceBundles.getValue("Resource",
                "supportURL.path");
        DesktopUtil.open(urlSupport);
    }

    public void openHelpPage() {
        new HelpLauncher(getContext()).show();
    }

    public void openLogFile() {
        // Any failure, Throwable included, is shown as an error dialog over the main frame instead
        // of propagating.
        try {
            DesktopUtil.open(AppContext.getInstance().getLogFilePath());
        } catch (Throwable x) {
            Dialogs.showError(getMainFrameView(), "failed to show log file", x, true);
        }
    }

    public void openFeedbackUrl() {
        final String urlFeedback = ResourceBundles.getValue("Resource",
                "feedbackURL.path");
        DesktopUtil.open(urlFeedback);
    }

    public void openTaxOfficeUrl() {
        final String urlTaxOffice = ResourceBundles.getValue("Resource",
                "steueramtURL.path");
        DesktopUtil.open(urlTaxOffice);
    }

    public void openHomeUrl() {
        // get base url from properties
        String targetUrl = AppSettings.getProperties().getHomeUrl();
        // build dynamic target url
        if (getMainModuleView().hasTargetUrl()) {
            final String suffix = getMainModuleView().getTargetProfile().getUrlSuffix();
            if (StringUtil.isNotEmpty(suffix)) {
                targetUrl += suffix;
            }
        }
        DesktopUtil.open(targetUrl);
    }

    /**
     * The result of prepareAndPrint() is ignored. The selection, the declaration file opened or saved
     * last, is opened after the sample; without one nothing is opened.
     */
    public void saveAndNext() {
        // Page print is hidden before the sample document is prepared again.
        if (AppContext.getInstance().isPagePrintMode()) {
            getMainFrameView().hidePagePrint();
        }
        prepareAndPrint();

        final DocumentSelection sel = getMainModuleView().getSelection();
        if (sel.isValid()) {
            getMainModuleView().openDocument(sel.getPath());
        }
    }

    public void openCurrentDocument() {
        final DocumentSelection sel = getMainModuleView().getSelection();
        if (sel.isValid()) {
            getMainModuleView().openDocument(sel.getPath());
            // The refresh is queued, so it runs after the open call and the current event finish.
            scheduleRefresh();
        }
    }

    public void ignoreAction() {
    }

    public void skipAction() {
    }

    public void disabledAction() {
    }

    public void inactiveAction() {
    }

    public void showAttachments() {
        getMainModuleView().showAttachments();

    }

    public void showPrintQueue() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().showPrintQueue();
            }
        });
    }

    public void openSupportView() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().showSupportView();
            }
        });
    }

    public void reportNotImplemented() {
        log.log(Level.WARNING, "not implemented!");
    }

    public void showOptions() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().showOptions();
            }
        });
    }

    public void showAbout() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().showAbout();
            }
        });
    }

    public void showPrintQueueAgain() {
        // Delegates to showPrintQueue, so the queue is also shown on the event thread.
        showPrintQueue();
    }

    public void warnNotImplemented() {
        log.log(Level.WARNING, "not implemented!");
    }

    @SuppressWarnings("nls")
	@Override
    public void propertyChange(final PropertyChangeEvent evt) {
        // The name is matched ignoring case; any other property name is ignored.
        if (evt.getPropertyName().equalsIgnoreCase("show_main_page")) {
            getMainFrameView().showMainPage();
        }
    }

    public void runTaxCheck() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView()
                        .runTaxCheck();
            }
        });
    }

    public void runFormCheck() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().runFormCheck();
            }
        });
    }

    /**
     * runDocumentMerge and runAttachmentCheck differ only in the third constructor argument. Both
     * run checkStorage(false) on the event thread against the configured data folder.
     */
    public void runDocumentMerge() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new DataImportExport(
                        getContext(),
                                AppContext.getInstance().getDataFolder(),
                                false)
                                .checkStorage(false);
            }
        });
    }

    public void runAttachmentCheck() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new DataImportExport(
                        getContext(),
                                AppContext.getInstance().getDataFolder(),
                                true)
                                .checkStorage(false);
            }
        });
    }

    public void runExportPdf() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().exportPdf();
            }
        });
    }

    public void runImportData() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().importData();
            }
        });
    }

    public void runPrintPreviewAll() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().printPreview(false);
            }
        });
    }

    public void runSendMail() {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
		        // Recipient and sender are read when the queued task runs, not when the action
		        // fires.
		        final String sendToE = getMainModuleView()
		                .getMailSettings().getRecipient();
		        final String sentToF = getMainModuleView()
		                .getMailSettings().getSender();
		
		        BaseDialog pd;
		        if (AppContext.getInstance().isNavigationLayout()) {
		            pd = new NavMailDialog(getMainFrameView(),
		                    sendToE, sentToF);
		        } else {
		            pd = new ClassicMailDialog(getMainFrameView(),
		                    sendToE, sentToF);
		        }
		        pd.showDialog();
			}
		});
    }

    /**
     * Must be the last call. Afterwards every instance method that reaches the context
     * dereferences null.
     */
    public void dispose() {
        context = null;
    }

    public void runTaxDocumentCheck() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Toggles the panel: it hides the details when they are showing, otherwise it
                // calls toggleDisplay.
                if (getTaxChecker2()
                        .isShowing()) {
                    getTaxChecker2().hideDetails();
                } else {
                    getTaxChecker2().toggleDisplay();
                }
            }
        });
    }

    /**
     * Chooses a file to save the PDF to.
     * 
     * @param frame the parent frame of the dialog
     * @param name the preferred file name
     * @return the file to store the PDF
     */
    @SuppressWarnings("nls")
    public static File chooseSaveFile(final MainFrame frame, final String name) {

        // Only the PDF filter is offered, since the accept-all filter is switched off. The chooser
        // starts in the remembered PDF folder, or in its default directory when none is stored and
        // null is passed.
        final PdfFileFilter selFilter = new PdfFileFilter();
        final JFileChooser fc = new JFileChooser();
        final File pdfDir = getPdfFolder();
        fc.setCurrentDirectory(pdfDir);
        fc.setSelectedFile(new File(name));
        fc.setAcceptAllFileFilterUsed(false);
        fc.addChoosableFileFilter(selFilter);
        fc.setFileFilter(selFilter);
        final int response = fc.showSaveDialog(frame);

        File pdfFile = null;
        // ".pdf" is appended before the overwrite check, so the check sees the file that will
        // really be written. The folder is remembered only when the save goes ahead; otherwise
        // null is returned.
        if (response == JFileChooser.APPROVE_OPTION) {
    	    pdfFile = resolvePdfPath(fc.getSelectedFile(), ".pdf");
    	    if (MainActionHandler.confirmOverwrite(pdfFile)) {
                MainActionHandler.rememberPrintFolder(pdfFile);
            } else {
                // user does not accept overwriting the file - cancel save
                pdfFile = null;
            }
        }

        return pdfFile;
    }

    public void afterEditCleanup() {
        // Edit cleanup reuses the print cleanup, so it can also close the window outside page
        // print mode.
        afterPrintCleanup();
    }

    public void showEditDialog() {
        getMainModuleView().showEditDialog();
    }

    public void showSearchDialog() {
        getMainModuleView().showSearchDialog();
    }

    public void runAttachmentSync() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Toggles the attachment list between shown and hidden on the event thread.
                if (getContext()
                        .getAttachmentsManager().isListShown()) {
                    getContext()
                            .getAttachmentsManager().hideList();
                } else {
                    getContext()
                            .getAttachmentsManager().showList();
                }
            }
        });
    }

    /*
     * lets the user choose a file to read into the current document
     */
    public void chooseOpenFile() {
        // Keeps the accept-all filter but preselects the data filter and allows files only. The
        // chosen absolute path is read into the current document.
        final JFileChooser fc = new JFileChooser();
        fc.setDialogType(JFileChooser.OPEN_DIALOG);
        fc.setAcceptAllFileFilterUsed(true);
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        final DataFileFilter selFilter = new DataFileFilter();
        fc.setFileFilter(selFilter);
        int response = fc.showOpenDialog(getContext().getMainFrame());
        if (response == JFileChooser.APPROVE_OPTION) {
            getMainModuleView().getDocument()
                    .readFile(fc.getSelectedFile().getAbsolutePath());
        }
    }

    /*
     * read again
     */
    public void reloadDocument() {
        getMainModuleView().getDocument().reload();
    }

    /**
     * The event source must be a Component, since it is cast to serve as the parent of the error
     * dialog.
     */
    public void createTestData(final ActionEvent evt) {
        try {
            getMainModuleView().createTestData();
        } catch (final Exception x) {
            Dialogs.showError((Component) evt.getSource(),
                    "failed to create test data", x,
                    true);
        }
    }

    /**
     * Remembers the folder of the given PDF file.
     * 
     * @param f
     *            the file
     */
    private static void rememberPrintFolder(final File f) {
        rememberFolder(f, "PATH_PDF_PRINTOUT");
    }

    /**
     * For a file with no parent, the file itself is stored. The canonical path goes into user
     * preferences under the key; any exception leaves the stored value as it was.
     */
    private static void rememberFolder(final File f, final String key) {
        try {
            File rememberFolder = f.getParentFile();
            if (rememberFolder == null) {
                // File has no parent - file points to a directory already
                rememberFolder = f;
            }
            final String fpath = rememberFolder.getCanonicalPath();
            AppSettings.getUserPreferences().put(key, fpath);
        } catch (final Exception x) {
            // no folder known
        }
    }

    private static File getPdfFolder() {
        return readStoredFolder("PATH_PDF_PRINTOUT");
    }

    private static File readStoredFolder(final String key) {
        // A missing or empty preference yields null. No check is made that the folder still
        // exists.
        final String fpath = AppSettings.getUserPreferences().get(key, "");
        if (StringUtil.isNotEmpty(fpath)) {
            final File f = new File(fpath);
            return f;
        }
        // else: no folder known
        return null;
    }

    public void showCalculatorDialog(final ActionEvent evt) {
        // address card

        final AddressCardDialog dialog = new AddressCardDialog(
                getMainFrameView(), getMainModuleView().getAddressCard()
                        .getAddress());
        dialog.showDialog();
        // Cancelling keeps the address card unchanged; confirming without a selected address
        // clears it.
        if (!dialog.isCanceled()) {
            if (dialog.isAddressSelected()) {
                final String adr = dialog.getAddress();
                getMainModuleView().getAddressCard()
                        .setAddress(adr);
            } else {
                getMainModuleView().getAddressCard()
                        .clearAddress();
            }
        }

    }

    public void showDataDialog() {
        getMainModuleView().showDataDialog();
    }

    public void showInfoWindow() {
        new InfoWindow(getMainModuleView().getContext(), getMainModuleView().getDocument()
                .getIdentifier()).setVisible(true);
    }

    public InstanceContext getContext() {
        return context;
    }

    public void runPrintQueueAll() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getMainModuleView().printQueueAll();
            }
        });
    }

    public void openPendingPath() {
        // Emptiness is checked now, but the field is read again when the queued task runs.
        if (StringUtil.isNotEmpty(pendingPath)) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    getMainModuleView().openPath(pendingPath);
                }
            });
        }
    }

    public void setPendingPath(final String pendingPath) {
        this.pendingPath = pendingPath;
    }

    /**
     * Uses the same pattern as DefaultViewQuery to show the print plan dialog for the active
     * layout on the event thread. Called from another thread, it blocks until the dialog closes,
     * and a failure is only logged.
     */
    public void showMainPageOnEdt() {
        if (SwingUtilities.isEventDispatchThread()) {
            final PrintPlan printPlan = new PrintPlan(
                    getContext());
            PrintPlanDialog pd;
            if (AppContext.getInstance().isNavigationLayout()) {
                pd = new NavPrintPlanDialog(getContext().getMainFrame(),
                        printPlan);
            } else {
                pd = new ClassicPrintPlanDialog(getContext().getMainFrame(),
                        printPlan);
            }
            pd.showDialog();
        } else {
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        showMainPageOnEdt();
                    }
                });
            } catch (final Exception x) {
                MainActionHandler.log.log(Level.WARNING, "unexpected", x);
            }
        }
    }

    /**
     * After the checks, opens the section selection dialog; a cancel stops here. Every value is
     * read from the dialog before commit is called.
     */
    public void printAllSections() {
        if (!checkBeforePrint()) {
            return;
        }

        final SectionSelectionDialog co = new SectionSelectionDialog(getContext());
        co.showDialog();
        if (!co.isCanceled()) {
            final boolean includeBatchAttachment = co
                    .isBatchIncluded();
            final boolean showPrintMode = co.isPrintModeShown();
            final PrintPlan printPlan = co.getPrintPlan();
            final PrintSection[] sm = co.getSections();
            final PrintSettings printSettings = co.getPrintSettings();
            co.commit();

            final DocumentPrinter pt = new DocumentPrinter(
                    getMainModuleView().getDocument(), false, true);

            // With the print mode shown, each section opens one dialog per count, numbered from 1,
            // so a section of count 2 gets dialogs 1 and 2. Cancelling any of them ends the whole
            // action before the background task exists.
            if (showPrintMode) {
                for (final PrintSection e : sm) {
                    final String secQk = e.getQuickKey();
                    final String secCode = e.getCode();

                    for (int np = 0; np < e.getCount(); np++) {
                        SectionPrintDialog samr;
                        if (AppContext.getInstance().isNavigationLayout()) {
                            samr = new NavSectionPrintDialog(getContext().getMainFrame(),
                                    printPlan, secQk, secCode, np + 1);
                        } else {
                            samr = new ClassicSectionPrintDialog(getContext().getMainFrame(),
                                    printPlan, secQk, secCode, np + 1);
                        }
                        samr.showDialog();
                        if (samr.isCanceled()) {
                            // canceled
                            return;
                        }
                    }
                }
            }

            // Printing runs in a BackgroundTask over the main frame. The sections print first with
            // false. When the batch attachment is included, they print again with true, followed
            // by a batch print through a second printer if settings were returned.
            final BackgroundTask ssot = new BackgroundTask(
                    getContext().getMainFrame()) {

                @Override
                protected void execute() {
                    pt.printSections(printPlan, sm, false);
                    if (includeBatchAttachment) {
                        pt.printSections(printPlan, sm, true);
                        if (printSettings != null) {
                            final DocumentPrinter makePrintOut = new DocumentPrinter(
                                    getMainModuleView().getDocument(),
                                    true, true);
                            makePrintOut.printBatch(printSettings);
                        }
                    }
                }
            };
            ssot.start();
        }
    }

    public void showCurrentSection() {
        getMainModuleView().showCurrentSection();
    }

    public void showNextSection() {
        getMainModuleView().showNextSection();
    }

}
