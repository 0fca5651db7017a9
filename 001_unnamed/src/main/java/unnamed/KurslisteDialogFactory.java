/*
 * Opens the editing dialog for one row of a cell table, and creates the view factory, module page
 * and action used with it. open refuses all work when the license is expired. Otherwise it moves
 * to the Swing event thread, loads the row's portfolio from the manager of the document's module,
 * and picks either the security entry dialog or the portfolio dialog. Only the portfolio dialog
 * path writes the edited portfolio back to the row and then refreshes the navigator on a later
 * event-thread turn.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;
import com.beltavia.app.tool.MessageBox;

import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public class KurslisteDialogFactory extends DialogFactoryBase {
	private static final Logger logger = Logger.getLogger(KurslisteDialogFactory.class.getName());

	
	/**
	 * KurslisteDialogFactory constructor
	 */
	public KurslisteDialogFactory() {
		super();
	}

	/**
	 * Creates the dialog that edits a single portfolio row
	 * @param context
	 * @param portfolio
	 * @param table
	 * @return KurslisteDialog
	 */
	private KurslisteDialog createVDialog(InstanceContext context, Portfolio portfolio, ReportContext table) {
		return new PortfolioDialog(context, portfolio, table );
	}

	/**
	 * Creates the security entry dialog
	 * @param context
	 * @param manager
	 * @param table
	 * @return KurslisteDialog
	 */
	private KurslisteDialog createXDialog(InstanceContext context, PortfolioHolder manager, ReportContext table) {
		return new SecurityEntryDialog(context, manager, table );
	} 
 
	@Override
	public ModuleViewFactory createViewFactory(InstanceContext context) {
		return new KurslisteViewFactory(context);
	}
	
	@Override
	public TaxModulePage createModulePage(MainModule module) {
		return new SecuritiesCostController(module);
	}

	@Override
	public ActionBase createAction(InstanceContext context) {
		return new ShowKurslisteAction(context);
	}

	@Override
	public void open(final InstanceContext context, final CellTable table, final int row) {
		// The license check runs on the calling thread before anything is scheduled, so an expired
		// license shows only the error and no dialog.
		if( AppContext.getInstance().isLicenseExpired() ) {
			MessageBox.showError(KurslisteDatabase.getOutOfDateMessage());
			return;
		}
		
		SwingUtilities.invokeLater(new Runnable(){
			@Override
            public void run() {
				KurslisteManager manager = ((KurslisteModule)context.getMainModule().getDocument()).getManager();
				ReportContext reportContext = table.getReportContext(); 
				Portfolio portfolio = manager.getRowBestandAt(table, row);
				portfolio.setBond(false);
				// The security entry dialog is used only when the professional feature is
				// available and dev mode is on, as isProfessionalDisabled decides. It gets a view
				// built from the table row, and nothing is written back here.
				if( AppContext.getInstance().isProfessionalAvailable() && !isProfessionalDisabled() ) {
					createXDialog(context, manager.createView(table, row), reportContext).showDialog();
				} else {
					// The portfolio's security is cleared before editing. The cancel state is read
					// as soon as showDialog returns, and only a non-cancelled edit is stored back
					// into the table row.
					portfolio.setSecurity((BaseRecord)null);
					KurslisteDialog dlg = createVDialog(context, portfolio, reportContext);
					dlg.showDialog();
					if( !dlg.isCancelled() ) {
						manager.setRowBestand(table, portfolio);
						SwingUtilities.invokeLater(new Runnable(){
							@Override
							public void run() {
								updateNavigatorRow(context);
							}
						});
					}
				}
            }
		});
	}

	final boolean isProfessionalDisabled() {
		logger.warning("'DlgKurslisteProfessional' is temporary awailable only for 'DevMode'.");
		return  !AppContext.getInstance().isDevMode();
	}
	
	final void updateNavigatorRow(InstanceContext context) {
		MainModule mm = context.getMainModule();
		// Only forms mode is refreshed; a null current row leaves the navigator and module
		// untouched.
		if(mm.getMode() == MainModule.MODE_FORMS ) { 
			FormRow row = context.getNavigator().getCurrentRow();
			int index = context.getNavigator().getCurrentIndex();
			if( row!=null ) {
				row.setIndex(index);
				context.getNavigator().refreshRow(row, index);
				mm.refresh();
			}
		}
		
	}
}
