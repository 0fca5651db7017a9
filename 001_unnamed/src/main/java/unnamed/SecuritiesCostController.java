/*
 * Shows and edits the administration costs of the holdings in the selected table and spreads a
 * computed flat amount over them. The constructor fills one form row per holding in list order and
 * calculates the flat amounts once. A row listener recalculates them whenever the flat flag column
 * changes. apply copies cells back into the same holding objects by row index and passes the list
 * to the manager, so rows and list must stay aligned.
 */
package unnamed;

import com.beltavia.app.tool.MainModule;
import com.beltavia.app.tool.MessageBox;
import com.beltavia.app.tool.ToolContext;
import com.beltavia.app.tool.UtcInstanceContext;
import com.beltavia.utc.calc.core.TaxCalcServiceRegistry;
import com.beltavia.app.tool.NumberUtil;
import com.beltavia.utc.domain.ModuleType;

import java.util.List;

import javax.swing.JComponent;
import java.util.logging.Logger;

public class SecuritiesCostController extends TaxModulePage {
	private static final Logger logger = Logger.getLogger(SecuritiesCostController.class.getName());
	private MainModule module;
	private KurslisteForm form;
	private List<SecurityHolding> securities;
	private CellTable depot;
	private SecuritiesTaxCalcService taxCalculator;
	
	/**
	 * Constructor
	 * @param module
	 */
	public SecuritiesCostController(MainModule module){
		this.module = module;
		// The tax service is looked up for the application's tax year and module type. Whether it
		// supports flat costs decides below whether the flat columns are shown.
		TaxCalcServiceRegistry taxYear = ((UtcInstanceContext)module.getContext()).getUtcContext()
				.getTaxRegistry().get(AppContext.getInstance().getTaxYear(), 
						ModuleType.fromValue(AppContext.getInstance().getModuleType()));
		taxCalculator = taxYear.getTaxCalcService(SecuritiesTaxCalcService.class);
		
		form = TableFactory.buildFeeTable((ToolContext) this.module.getContext());
		DocumentContext documentContext = module.getDocument();
		depot = (CellTable)documentContext.getTable(module.getSelectedId(), -1);
		securities = ((KurslisteModule)documentContext).getManager().getVerwaltungskosten(depot);
		
		CellTable group = form.getTable();
		group.clear();
		// Clearing the table and sizing it to the holding count makes row i match
		// securities.get(i), which distributeTax, sumTaxableValue and apply rely on.
		group.setRowCount(securities.size());
		group.setEditable(false);
		if( !taxCalculator.isFlatCostSupported()) {
			group.setHidden(group.getColumnIndex(ManagementCostColumns.colFlatAdminCosts), true);
			group.setHidden(group.getColumnIndex(ManagementCostColumns.colFlatAdminCostAmount), true);
		}
		if( !((KurslisteModule)documentContext).getManager().supports(depot) ) {
			group.setHidden(group.getColumnIndex(ManagementCostColumns.colInterestOnSavings), true);
		}
		
		{
			int i = 0;
			for (SecurityHolding item : securities) {
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colDescription)).setValue((Object)item.getCode());
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colDescription)).setEditable(true, false);
				// Interest is editable only for marked holdings, and the flat flag only for
				// holdings that are not locked.
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colInterestOnSavings)).setValue(item.getTarget());
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colInterestOnSavings)).setEditable(item.isMarked(), false);
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colAdminCosts)).setValue(item.getPrice());
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colFlatAdminCosts)).setValue(item.isActive());
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colFlatAdminCosts)).setEditable(!item.isLocked(), false);
				group.getCell(i, group.getColumnIndex(ManagementCostColumns.colFlatAdminCostAmount)).setEditable(true, false);
				++i;
			}
		} 
		distributeTax();
		
		group.addRowListener(new RowUpdateListener(){
			// updating drops nested calls, so row updates fired by distributeTax writing the
			// amount column do not start another recalculation.
			private boolean updating = false;
			
			@Override
			protected void onRowUpdated(int row, int column) {
				if( updating ){
					return;
				}
				try{
					updating = true;
					if( column == group.getColumnIndex(ManagementCostColumns.colFlatAdminCosts))
					{
						distributeTax(); // -> colFlatAdminCostAmount
					}
				} finally {
					updating = false;
				}
			}
		});
	}
	
	/**
	 * Asks the tax service for a total on the flagged rows' sum, then splits that total in
	 * proportion to each row's limit. Each share is rounded and capped by what is left, so the
	 * shares never add up to more than the total. For example, limits 600 and 400 sum to 1000, and
	 * a total of 100 yields 60 and then 40, ignoring rounding. Rows that do not qualify get null,
	 * and so does every row when the sum is null or zero or the service returns null.
	 */
	final void distributeTax(){
		Double sum = sumTaxableValue();
		Double withheld = taxCalculator.calculate(sum, false);
		if( withheld!=null ) {
			withheld = DoubleCell.round(withheld, 1);
		}
		CellTable group = form.getTable();
		int col = group.getColumnIndex(ManagementCostColumns.colFlatAdminCosts);
		Double[] values = new Double[group.getRowCount()];
		
		if( sum!=null && !NumberUtil.isEqual(sum, 0) && withheld!=null ) { // avoid null comparison and division by zero
			double balance = withheld;
			for (int row = 0; row<group.getRowCount(); ++row){
				if( ((BooleanCell)group.getCell(row, col)).getBooleanValue() && securities.get(row).getLimit()!=null ) {	
					double lump = DoubleCell.round(securities.get(row).getLimit() * withheld / sum , 1);
					double value = Math.min(balance, lump);
					values[row] = value;
					balance -= value;
				}
			}
		}
		col = group.getColumnIndex(ManagementCostColumns.colFlatAdminCostAmount);
		for (int row = 0; row<group.getRowCount(); ++row){
			((DoubleCell)group.getCell(row, col)).setValue(values[row]);
		}
	}
	
	/**
	 * Adds the limits of rows whose flat flag is set and whose holding has a limit; limits 500 and
	 * 300 on rows 0 and 2 give 800. It returns null instead of 0 when no row qualifies.
	 */
	private Double sumTaxableValue(){	
		CellTable group = form.getTable();
		int col = group.getColumnIndex(ManagementCostColumns.colFlatAdminCosts);
		double sum = 0;
		boolean applicable = false;
		for (int row = 0; row<group.getRowCount(); ++row){
			if( ((BooleanCell)group.getCell(row, col)).getBooleanValue() && securities.get(row).getLimit()!=null ) {
				sum += securities.get(row).getLimit();
				applicable = true;
			}
		}
		return applicable?sum:null;
	}
	
	@Override
	public JComponent getView() {
		return Messages.createScrollPane(new PositionTable(form).getView());
	}

	/**
	 * accept
	 */
	@Override
	public void accept() {
		if ( securities.size()==0 ){
			MessageBox.showWarning(ResourceBundles.getString("TaxData", "DlgVerwKosten.KeineWertschriften.text")); //$NON-NLS-1$ //$NON-NLS-2$
		}else{
			form.save();
		}
	}

	/**
	 * apply
	 */
	@Override
	public void apply() {
		CellTable group = form.getTable();
		int row = 0;
		// Only the interest, admin cost and flat flag cells are written back, with empty number
		// cells becoming null; the flat amount column is not stored.
		for (SecurityHolding item : securities) { 
			DoubleCell cellInterestCost = (DoubleCell)group.getCell(row, group.getColumnIndex(ManagementCostColumns.colInterestOnSavings));
			item.setTarget( cellInterestCost.isEmpty()?null:cellInterestCost.getValue() );
			DoubleCell cellAdminCost = (DoubleCell)group.getCell(row, group.getColumnIndex(ManagementCostColumns.colAdminCosts));
			item.setPrice( cellAdminCost.isEmpty()?null:cellAdminCost.getValue() );
			item.setActive( ((BooleanCell)group.getCell(row, group.getColumnIndex(ManagementCostColumns.colFlatAdminCosts))).getBooleanValue() );
			++row;
		}
		// persist
		((KurslisteModule)module.getDocument()).getManager().setVerwaltungskosten(depot, securities);
	}

	/**
	 * cancel
	 */
	@Override
	public void cancel() {
		form.setSaved(false);
		form.reset();
	}
}
