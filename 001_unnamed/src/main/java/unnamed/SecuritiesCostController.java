package unnamed;

import com.beltavia.app.tool.MainModule;
import com.beltavia.app.tool.MessageBox;
import com.beltavia.app.tool.ModuleContext;
import com.beltavia.app.tool.NumberUtil;
import com.beltavia.utc.domain.ModuleType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Page listing the administration costs of each security in the selected depot. Table row i always
 * corresponds to securities.get(i).
 */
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
		TaxYear<ModuleControl> taxYear = ((ModuleContext)module.getContext()).getServices()
				.getTaxRegistry().get(AppContext.getInstance().getTaxYear(), 
						ModuleType.fromValue(AppContext.getInstance().getModuleTypeCode()));
		taxCalculator = taxYear.getTaxCalcService(SecuritiesTaxCalcService.class);
		
		// The form's table is cleared and sized to the security list, so rows and list entries
		// line up one to one.
		form = TableFactory.buildFeeTable(this.module);
		DocumentContext documentContext = module.getDocument();
		depot = (CellTable)documentContext.getTable(module.getSelectedId(), -1);
		securities = ((KurslisteModule)documentContext).getManager().getVerwaltungskosten(depot);
		
		CellTable group = form.getTable();
		group.clear();
		group.setRowCount(securities.size());
		group.setEditable(false);
		// Only the columns are hidden when flat costs are unsupported. The cells below are still
		// filled, so the row layout stays the same.
		if( !taxCalculator.isFlatCostSupported()) {
			group.setColumnVisible(group.columnIndex(ManagementCostColumns.colFlatAdminCosts), false);
			group.setColumnVisible(group.columnIndex(ManagementCostColumns.colFlatAdminCostAmount), false);
		}
		if( !documentContext.getSupport().supports(depot) ) {
			group.setColumnVisible(group.columnIndex(ManagementCostColumns.colInterestOnSavings), false);
		}
		
		{
			// Rows are filled in list order. apply() walks the list in the same order to write the
			// values back.
			int i = 0;
			for (SecurityHolding item : securities) {
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colDescription)).setValue((Object)item.getCode());
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colDescription)).setEditable(true);
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colInterestOnSavings)).setValue(item.getTarget());
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colInterestOnSavings)).setEditable(item.isMarked());
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colAdminCosts)).setValue(item.getPrice());
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colFlatAdminCosts)).setValue(item.isActive());
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colFlatAdminCosts)).setEditable(item.isLocked());
				group.cellAt(i, group.columnIndex(ManagementCostColumns.colFlatAdminCostAmount)).setEditable(true);
				++i;
			}
		} 
		// Computes the flat amounts once before the listener is attached, so the first view
		// already shows them.
		distributeTax();
		
		group.addRowUpdateListener(new RowUpdateListener(){
			// The updating flag blocks re-entry, because distributeTax() writes cells in the same
			// table and can trigger this listener again.
			private boolean updating = false;
			
			@Override
			protected void onValueChanged(int row, int column) {
				if( updating ){
					return;
				}
				try{
					updating = true;
					if( column == group.columnIndex(ManagementCostColumns.colFlatAdminCosts))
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
	 * Splits the withheld amount over the checked rows that have a limit, in proportion to each
	 * limit. Example: limits 600 and 400, withheld 50, so the shares are 30 and 20. Other rows are
	 * cleared to null.
	 */
	final void distributeTax(){
		Double sum = sumTaxableValue();
		Double withheld = taxCalculator.calculate(sum, false);
		if( withheld!=null ) {
			withheld = DoubleCell.round(withheld, 1);
		}
		CellTable group = form.getTable();
		int col = group.columnIndex(ManagementCostColumns.colFlatAdminCosts);
		Double[] values = new Double[group.getRowCount()];
		
		// If no row qualifies (sum is null), the sum is zero, or the calculator returns null,
		// every amount cell is cleared.
		if( sum!=null && !NumberUtil.isEqual(sum, 0) && withheld!=null ) { // avoid null comparison and division by zero
			double balance = withheld;
			for (int row = 0; row<group.getRowCount(); ++row){
				if( ((BooleanCell)group.cellAt(row, col)).isChecked() && securities.get(row).getLimit()!=null ) {	
					double lump = DoubleCell.round(securities.get(row).getLimit() * withheld / sum , 1);
					// Each share is capped at the remaining balance, so rounding never hands out
					// more than the withheld total.
					double value = Math.min(balance, lump);
					values[row] = value;
					balance -= value;
				}
			}
		}
		col = group.columnIndex(ManagementCostColumns.colFlatAdminCostAmount);
		for (int row = 0; row<group.getRowCount(); ++row){
			((DoubleCell)group.cellAt(row, col)).setValue(values[row]);
		}
	}
	
	/**
	 * Returns null rather than 0 when no checked row has a limit, so callers can tell "nothing
	 * applies" from a real zero.
	 */
	private Double sumTaxableValue(){	
		CellTable group = form.getTable();
		int col = group.columnIndex(ManagementCostColumns.colFlatAdminCosts);
		double sum = 0;
		boolean applicable = false;
		for (int row = 0; row<group.getRowCount(); ++row){
			if( ((BooleanCell)group.cellAt(row, col)).isChecked() && securities.get(row).getLimit()!=null ) {
				sum += securities.get(row).getLimit();
				applicable = true;
			}
		}
		return applicable?sum:null;
	}
	
	/**
	 * accept
	 */
	@Override
	public void accept() {
		// With no securities it only warns and nothing is saved.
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
		// Empty cells are stored as null. The flat amount column is recomputed, so it is not
		// written back.
		CellTable group = form.getTable();
		int row = 0;
		for (SecurityHolding item : securities) { 
			DoubleCell cellInterestCost = (DoubleCell)group.cellAt(row, group.columnIndex(ManagementCostColumns.colInterestOnSavings));
			item.setTarget( cellInterestCost.isEmpty()?null:cellInterestCost.getValue() );
			DoubleCell cellAdminCost = (DoubleCell)group.cellAt(row, group.columnIndex(ManagementCostColumns.colAdminCosts));
			item.setPrice( cellAdminCost.isEmpty()?null:cellAdminCost.getValue() );
			item.setActive( ((BooleanCell)group.cellAt(row, group.columnIndex(ManagementCostColumns.colFlatAdminCosts))).isChecked() );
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
