/*
 * Edits one securities position: it copies an EquityDetail into bindable cells and two income
 * tables, one for per-share rows and one for nominal-value rows, and saveDetail writes them back.
 * refresh is the single computation path. It sets which fields are editable, takes exchange rates
 * from the price list and derives each row's quantity from the holding history in
 * PositionBalances. It then puts computed income, credit and retention into per-row AmountHolder
 * cells that the table cells follow as sources. loadDetail, setBalances and every change event run
 * with listeners detached, so the editor's own writes to watched cells do not re-enter refresh.
 */
package unnamed;

import com.beltavia.app.tool.NumberUtil;
import com.beltavia.app.tool.StringUtil;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.Waehrung;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.ModuleType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class KurslisteEditor implements PropertyChangeListener {

	/**
	 * Column titles, looked up once when the class loads. Every table access finds its column by
	 * passing one of these strings to getColumnIndex, so the tables must carry exactly these
	 * titles. The stk names address the per-share table and the nw names the nominal-value table.
	 */
	public static final String stkIncomeTable = Element2.getText("WsDefault", "tblWsDefaultStkErtrag");
	public static final String stkExDateColumn = Element2.getText("WsDefault", "colStkExDatum");
	public static final String stkPayoutDateColumn = Element2.getText("WsDefault", "colStkAuszahlDatum");
	public static final String stkQuantityColumn = Element2.getText("WsDefault", "colStkStueckZahl");
	public static final String stkBonusShareColumn = Element2.getText("WsDefault", "colStkGratisAktie");
	public static final String stkCapitalRepaymentColumn = Element2.getText("WsDefault", "colStkRueckzKepProStueck");
	public static final String stkIncomePerShareColumn = Element2.getText("WsDefault", "colStkErtragProStueck");
	public static final String stkRateColumn = Element2.getText("WsDefault", "colStkKurs");
	public static final String stkWithholdingColumn = Element2.getText("WsDefault", "colStkVstAbzug");
	public static final String stkIncomeWithWithholdingColumn = Element2.getText("WsDefault", "colStkErtragMitVst");
	public static final String stkIncomeWithoutWithholdingColumn = Element2.getText("WsDefault", "colStkErtragOhneVst");
	public static final String stkFlatTaxCreditColumn = Element2.getText("WsDefault", "colStkPauschStAnrBetragName");
	public static final String stkUsRetentionColumn = Element2.getText("WsDefault", "colStkRueckbehaltUsaName");
	public static final String nwIncomeTable = Element2.getText("WsDefault", "tblWsDefaultNwErtrag");
	public static final String nwInterestDateColumn = Element2.getText("WsDefault", "colNwZinstermin");
	public static final String nwNominalValueColumn = Element2.getText("WsDefault", "colNwNennwert");
	public static final String nwIncomeRateColumn = Element2.getText("WsDefault", "colNwErtragProzOrBetrag");
	public static final String nwRateColumn = Element2.getText("WsDefault", "colNwKurs");
	public static final String nwWithholdingColumn = Element2.getText("WsDefault", "colNwVstAbzug");
	public static final String nwIncomeWithWithholdingColumn = Element2.getText("WsDefault", "colNwErtragMitVst");
	public static final String nwIncomeWithoutWithholdingColumn = Element2.getText("WsDefault", "colNwErtragOhneVst");
	public static final String nwFlatTaxCreditColumn = Element2.getText("WsDefault", "colNwPauschStAnrBetrag");
	public static final String nwUsRetentionColumn = Element2.getText("WsDefault", "colNwRueckbehaltUsa");
	public static final String nwPerMinimumNominalColumn = Element2.getText("WsDefault", "colNwErtragProMindestNw");

	/**
	 * Price list that supplies the currency choices and, per currency code, the rates that refresh
	 * turns into yearEndRate and yearAverageRate.
	 */
	private ICHKursliste kursliste;
	private PositionBalances balances;
	/**
	 * Maps kind code to kind name. loadKindNames rebuilds it from the same list that fills
	 * kindChoice, and refresh reads it to show the name of the selected code in kindLabel.
	 */
	private HashMap<String, String> labelByCode;
	/**
	 * Taken from the registry in the constructor. refresh asks it whether a credit is supported
	 * and has it compute the credit from the foreign tax.
	 */
	private SecuritiesTaxCalcService taxService;

	private IntegerCell count;
	private BindableModel typeChoice;
	private BindableModel ownerChoice;
	private BindableModel categoryChoice;
	private BindableModel kindChoice;
	private BindableModel kindLabel;
	private BindableModel countryChoice;
	private DoubleCell percentField;
	private DateField startDate;
	private DateField endDate;
	private BindableModel sourceChoice;
	private BindableModel ownerGroupChoice;
	private BooleanCell foreignFlag;
	private BindableModel rateChoice;
	private BooleanCell taxFlag;
	private BooleanCell usFlag;
	private BindableModel valueTypeChoice;
	private BindableModel currencyChoice;
	private BindableModel currencyDisplay;
	private DoubleCell yearEndRate;
	private DoubleCell yearAverageRate;
	private BindableModel quantityLabel;
	private DoubleCell taxableAmount;
	private BindableModel taxValueLabel;
	private DoubleCell withheldField;
	/**
	 * Holds the factor from calculateFactor for kind Z4 and is empty otherwise. It becomes the
	 * source of withheldField while the position is foreign with that kind.
	 */
	private DoubleCell calculatedRateField;
	private DoubleCell foreignWithheldField;
	/**
	 * This cell and foreignTaxOtherField receive the values refresh computes. initControls makes
	 * them the sources of foreignWithheldField and foreignTaxField, which show them unless
	 * overridden.
	 */
	private DoubleCell foreignWithheldOtherField;
	private DoubleCell foreignTaxField;
	private DoubleCell foreignTaxOtherField;
	private BindableModel nominalLabel;
	private DoubleCell parValueField;
	private DateField taxYearDate;
	private DoubleCell discountField;
	private BindableModel redemptionLabel;
	private BindableModel incomeLabel;
	private CellTable stockTable;
	/**
	 * Maps row name to the AmountHolder whose cells carry that row's computed amounts. refresh
	 * creates holders lazily, rowListener drops the holder of a removed row, and readStockRows
	 * reads the capital repayment amount from it.
	 */
	HashMap<String, AmountHolder> amountsByCode;
	private BindableModel nominalHeader;
	private BindableModel payoutLabel;
	private CellTable bondTable;
	/**
	 * changeListener watches the balances transaction table and rowListener watches both income
	 * tables. Both are created once, and addListeners and removeListeners attach and detach them
	 * in pairs.
	 */
	private RowUpdateListener changeListener;
	private RowUpdateListener rowListener;
	/**
	 * Period the position is valued for. A row whose date lies outside it gets no quantity, and
	 * refresh computes the withheld value only when the end date is empty or lies after the end of
	 * this range.
	 */
	private DateRange context;

	/**
	 * Both flags come from the detail in loadDetail; bondMode can also be set through setBondMode.
	 * No cell edits them. They decide which fields open, which kind list and value type apply, and
	 * which table the sums read.
	 */
	private boolean foreignCurrency;
	private boolean bondMode;
	private DoubleCell feeField;
	private BooleanCell exemptFlag;
	private DoubleCell creditField;
	private DoubleCell reclaimField;
	private DoubleCell reclaimTotalField;
	private DoubleCell nwTotalField;
	private BooleanCell markedFlag;
	private DateField reportDate;
	/**
	 * Kind, country and rate text as joined by buildKey when the rate list was last rebuilt.
	 * refresh rebuilds the list only when the current key differs from this one.
	 */
	private String lastKey;
	/**
	 * While false, onChange drops every event, so edits and table changes trigger no
	 * recomputation.
	 */
	private boolean active = true;

	/**
	 * Builds all cells, binds the given tables and loads an empty EquityDetail, so every cell
	 * starts in the state that detail produces.
	 */
	public KurslisteEditor(ITaxRegistry registry, CellTable stockTable, CellTable bondTable, ICHKursliste kursliste,
	                       DateRange context) {
		super();
		this.foreignCurrency = false;
		this.bondMode = false;
		this.kursliste = kursliste;
		this.context = context;
		this.labelByCode = new HashMap<>();
		this.amountsByCode = new HashMap<>();
		// The tax service depends on the tax year and module type that AppContext holds at
		// construction. It is not looked up again later.
		this.taxService = registry.get(AppContext.getInstance().getTaxYear(),
		                               ModuleType.fromValue(AppContext.getInstance().getModuleType()))
		                          .getTaxCalcService(SecuritiesTaxCalcService.class);
		// The order matters. The controls must exist before the listeners that refer to them.
		// loadDetail detaches and re-attaches listeners, so both must be ready before the first
		// load.
		this.initControls(stockTable, bondTable);
		this.createListeners();
		this.loadDetail(new EquityDetail());
	}

	/**
	 * Copies a detail into the cells. Listeners come off first so the many setValue calls below do
	 * not each trigger a refresh, and the finally block re-attaches them even if loading throws. A
	 * single refresh(null) at the end computes every derived value at once.
	 */
	public void loadDetail(EquityDetail detail) {
		this.removeListeners();
		try {
			this.markedFlag.setSelected(detail.isMarked());
			this.sourceChoice.setValue(detail.getSource());
			this.ownerGroupChoice.setValue(detail.getOwnerGroup());
			this.foreignFlag.setSelected(detail.isForeignFlag());
			this.foreignCurrency = detail.isForeign();
			this.bondMode = detail.isInterestBearing();
			this.count.setValue(detail.getValorNumber());
			this.typeChoice.setValue(detail.getIsin());
			this.ownerChoice.setValue(detail.getName());
			this.categoryChoice.setValue(detail.getCategoryCode());
			// Runs after markedFlag and bondMode are set, because it picks the kind list from
			// both. This way kindChoice offers this detail's list before its code is set.
			this.loadKindNames();
			this.kindChoice.setValue(detail.getCode());
			this.countryChoice.setValue(detail.getCountry());
			this.percentField.setValue(detail.getPercent());
			this.startDate.setValue(detail.getStartDate());
			this.endDate.setValue(detail.getEndDate());
			this.rateChoice.setValue(detail.getRate());
			// Rebuilds the rate choices for the loaded kind and country without selecting a
			// default, so it does not replace the stored rate set just above. It also records the
			// key that refresh compares against.
			this.updateTaxRates(false);
			this.taxFlag.setSelected(detail.isTaxFlag());
			this.usFlag.setSelected(detail.isUsFlag());
			// Sets the value type derived from the foreign flag, bond mode and kind. A stored
			// value type, when the detail has one, then takes its place.
			this.updateValueType();
			if(detail.getValueType() != null) {
				this.valueTypeChoice.setValue(detail.getValueType().getCode());
			}
			this.currencyChoice.setValue(detail.getCurrency());
			this.yearEndRate.setValue(detail.getYearEndRate());
			this.taxableAmount.setValue(detail.getQuantity());
			this.withheldField.setValue(detail.getWithheldAmount());
			// The withheld override flag is honoured only for kind Z4, matching saveDetail, which
			// stores it only for that kind.
			if("Z4".equalsIgnoreCase(this.kindChoice.getText()) && detail.isWithheldFlag()) {
				this.withheldField.markOverridden();
			}

			// Foreign withheld and foreign tax values come back as overrides only for a foreign
			// position whose detail says a value was entered. Otherwise the cells keep following
			// their computed sources.
			if(detail.isForeign()) {
				if(detail.hasForeignWithheld()) {
					this.foreignWithheldField.markOverridden();
					this.foreignWithheldField.setValue(detail.getForeignWithheld());
				}

				if(detail.hasForeignTax()) {
					this.foreignTaxField.markOverridden();
					this.foreignTaxField.setValue(detail.getForeignTax());
				}
			}

			this.parValueField.setValue(detail.getParValue());
			this.taxYearDate.setValue(detail.getTaxYearDate());
			this.discountField.setValue(detail.getDiscount());
			// Both loaders receive the whole entry list and each keeps only its own entry type, so
			// one of the two tables may end up with no rows.
			this.loadStockRows(detail.getTaxEntries());
			this.loadBondRows(detail.getTaxEntries());
			// Balances are optional while loading. setBalances attaches them separately.
			if(this.getBalances() != null) {
				this.getBalances().load(detail.getBalanceValue());
			}

			this.feeField.setValue(detail.getFixedFee());
			this.exemptFlag.setSelected(detail.isExempt());
			// A reclaim value is restored as an override only when the detail is marked as
			// adjusted. Otherwise the field follows reclaimTotalField.
			if(detail.isAdjusted()) {
				this.reclaimField.markOverridden();
				this.reclaimField.setValue(detail.getReclaim());
			}

			this.reportDate.setValue(detail.getReportDate());
			// Editability is set before the refresh, because refresh reads read-only states. For
			// example, the reclaim override is reset only when the field is read-only.
			this.updateEditable();
			this.refresh(null);
		} finally {
			this.addListeners();
		}

	}

	/**
	 * Picks the bond or stock kind list by bondMode, and its variant by the marked flag. It then
	 * refills both the code-to-name map and kindChoice from that list.
	 */
	private void loadKindNames() {
		NameCodeTable kinds = this.isBondMode() ? TableFactory.loadBondList(this.markedFlag.getBooleanValue())
		                                   : TableFactory.loadStockList(this.markedFlag.getBooleanValue());
		this.labelByCode.clear();
		int index;
		// Names and codes are paired by index, so both arrays must have the same length. If a code
		// appears twice, the later name wins in the map.
		for(index = 0; index < kinds.getNames().length; ++index) {
			this.labelByCode.put(kinds.getCodes()[index], kinds.getNames()[index]);
		}

		this.kindChoice.setChoices(kinds.getNames(), kinds.getCodes());
	}

	/**
	 * Writes every cell back into the detail. Empty cells are written as null rather than zero, so
	 * a cleared field stays distinct from an entered 0.
	 */
	public void saveDetail(EquityDetail detail) {
		detail.setMarked(this.markedFlag.getBooleanValue());
		detail.setForeign(this.foreignCurrency);
		detail.setValorNumber(this.count.isEmpty() ? null : Integer.valueOf(this.count.getIntValue()));
		detail.setIsin(this.typeChoice.isEmpty() ? null : this.typeChoice.getText());
		detail.setName(this.ownerChoice.isEmpty() ? null : this.ownerChoice.getText());
		detail.setCategoryCode(this.categoryChoice.isEmpty() ? null : this.categoryChoice.getText());
		detail.setCode(this.kindChoice.isEmpty() ? null : this.kindChoice.getText());
		detail.setCountry(this.countryChoice.isEmpty() ? null : this.countryChoice.getText());
		detail.setPercent(this.percentField.isEmpty() ? null : Double.valueOf(this.percentField.getDoubleValue()));
		detail.setStartDate(this.startDate.isEmpty() ? null : this.startDate.getDate());
		detail.setEndDate(this.endDate.isEmpty() ? null : this.endDate.getDate());
		// The rate is stored as a parsed number. Text that is not numeric is stored as null.
		detail.setRate(this.parseRate());
		detail.setTaxFlag(this.taxFlag.getBooleanValue());
		detail.setUsFlag(this.usFlag.getBooleanValue());
		detail.setValueType(WertArtParser.parseWertArt(this.valueTypeChoice.isEmpty() ? null
		                                                                             : this.valueTypeChoice.getText()));
		detail.setCurrency(this.currencyChoice.isEmpty() ? null : this.currencyChoice.getText());
		detail.setYearEndRate(this.yearEndRate.isEmpty() ? null : Double.valueOf(this.yearEndRate.getDoubleValue()));
		detail.setForeignWithheld(this.foreignWithheldField.isEmpty() ? null
		                                                               : Double.valueOf(this.foreignWithheldField
		                                                                                    .getDoubleValue()));
		detail.setForeignWithheldFlag(this.foreignWithheldField.isOverridden());
		detail.setForeignTax(this.foreignTaxField.isEmpty() ? null
		                                                    : Double.valueOf(this.foreignTaxField.getDoubleValue()));
		detail.setForeignTaxFlag(this.foreignTaxField.isOverridden());
		detail.setQuantity(this.taxableAmount.isEmpty() ? null
		                                                     : Double.valueOf(this.taxableAmount.getDoubleValue()));
		detail.setWithheldAmount(this.withheldField.isEmpty() ? null
		                                                      : Double.valueOf(this.withheldField.getDoubleValue()));
		// The withheld override is stored only for kind Z4, mirroring the check in loadDetail.
		detail.setWithheldFlag("Z4".equalsIgnoreCase(this.kindChoice.getText()) && this.withheldField.isOverridden());
		detail.setParValue(this.parValueField.isEmpty() ? null : Double.valueOf(this.parValueField.getDoubleValue()));
		detail.setTaxYearDate(this.taxYearDate.isEmpty() ? null : this.taxYearDate.getDate());
		detail.setDiscount(this.discountField.isEmpty() ? null : Double.valueOf(this.discountField.getDoubleValue()));
		// The entries are replaced, not merged. Rows come only from the table matching the current
		// value type: bond rows for NW and stock rows otherwise. Rows held in the other table are
		// not saved.
		detail.getTaxEntries().clear();
		detail.getTaxEntries()
		      .addAll(this.isNwValueType() ? this.readBondRows() : this.readStockRows());
		// balances must have been set before saving, because it is used here without a check.
		this.getBalances().save(detail.getBalanceValue());
		detail.setFixedFee(this.feeField.isEmpty() ? null : Double.valueOf(this.feeField.getDoubleValue()));
		detail.setExempt(this.exemptFlag.getBooleanValue());
		detail.setSource(this.sourceChoice.isEmpty() ? null : this.sourceChoice.getText());
		detail.setOwnerGroup(this.ownerGroupChoice.isEmpty() ? null : this.ownerGroupChoice.getText());
		detail.setForeignFlag(this.foreignFlag.getBooleanValue());
		detail.setReclaim(this.reclaimField.isEmpty() ? null : Double.valueOf(this.reclaimField.getDoubleValue()));
		detail.setAdjusted(this.reclaimField.isOverridden());
		// The detail receives a clone of the editor's date range rather than the same instance.
		detail.setContext(this.context == null ? null : ((DateRange)this.context.clone()));
		// The read-only state of the exempt flag and of the reclaim field is saved alongside their
		// values.
		detail.setExemptValue(this.exemptFlag.isReadOnly());
		detail.setReclaimValue(this.reclaimField.isReadOnly());
		detail.setReportDate(this.reportDate.isEmpty() ? null : this.reportDate.getDate());
	}

	/**
	 * A domestic position locks the descriptive fields and both tables. Percent and the start and
	 * end dates open only for a foreign, interest-bearing position.
	 */
	private void updateEditable() {
		this.ownerChoice.setReadOnly(!this.foreignCurrency);
		this.categoryChoice.setReadOnly(!this.foreignCurrency);
		this.kindChoice.setReadOnly(!this.foreignCurrency);
		this.percentField.setReadOnly(!this.foreignCurrency || !this.bondMode);
		this.startDate.setReadOnly(!this.foreignCurrency || !this.bondMode);
		this.endDate.setReadOnly(!this.foreignCurrency || !this.bondMode);
		this.currencyChoice.setReadOnly(!this.foreignCurrency);
		this.withheldField.setReadOnly(!this.foreignCurrency);
		this.updateWithholdingFlags();
		// The quantity column of the stock table and the nominal column of the bond table stay
		// read-only in every case, because refresh fills them from the holding history.
		this.stockTable.setReadOnly(!this.foreignCurrency);
		this.stockTable.setColumnReadOnly(this.stockTable.getColumnIndex(stkQuantityColumn), true);
		this.bondTable.setReadOnly(!this.foreignCurrency);
		this.bondTable.setColumnReadOnly(this.bondTable.getColumnIndex(nwNominalValueColumn), true);
	}

	/**
	 * Unlike a plain setReadOnly, locking a cell here also clears it. A field that does not apply
	 * to the current kind or person type then holds no value that later calculations or saveDetail
	 * would pick up.
	 */
	private void setCellEnabled(EditableCell2 cell, boolean readOnly) {
		cell.setReadOnly(readOnly);
		if(readOnly) {
			cell.clear();
		}
	}

	/**
	 * Opens the foreign withheld field only for a foreign position. The foreign tax field also
	 * stays locked when the currency is CHF, compared without regard to case. When a field is
	 * locked while it follows a source, any override is reset so it shows the computed value
	 * again.
	 */
	private void updateWithholdingFlags() {
		boolean readOnly = !this.foreignCurrency;
		this.foreignWithheldField.setReadOnly(readOnly);
		if(readOnly) {
			if(this.foreignWithheldField.hasSource()) {
				if(this.foreignWithheldField.isOverridden()) {
					this.foreignWithheldField.resetOverride();
				}
			}
		}

		readOnly = !this.foreignCurrency || this.currencyChoice.getText().equalsIgnoreCase("CHF");
		this.foreignTaxField.setReadOnly(readOnly);
		if(readOnly) {
			if(this.foreignTaxField.hasSource()) {
				if(this.foreignTaxField.isOverridden()) {
					this.foreignTaxField.resetOverride();
				}
			}
		}
	}

	/**
	 * Joins kind, country and rate text with "@". For example, kind B1, country US and rate 15
	 * give "B1@US@15".
	 */
	private String buildKey() {
		return this.kindChoice.getText() + "@" + this.countryChoice.getText() + "@" + this.rateChoice.getText();
	}

	/**
	 * Called at the end of updateTaxRates, so lastKey always matches the state the rate list was
	 * built for.
	 */
	private void rememberKey() {
		this.lastKey = this.buildKey();
	}

	/**
	 * For a foreign position, B5 or B6 give NW, and so does bond mode with any kind other than Z6.
	 * Because && binds tighter than ||, a foreign bond-mode position of kind Z6 gets ST. A
	 * domestic position follows bondMode alone.
	 */
	private void updateValueType() {
		String valueType;
		if(this.foreignCurrency) {
			String kind = this.kindChoice.getText();
			if("B5".equalsIgnoreCase(kind) || "B6".equalsIgnoreCase(kind) || this.isBondMode() &&
			   !"Z6".equalsIgnoreCase(kind)) {
				valueType = "NW";
			} else {
				valueType = "ST";
			}
		} else if(this.bondMode) {
			valueType = "NW";
		} else {
			valueType = "ST";
		}

		this.valueTypeChoice.setValue(valueType);
	}

	/**
	 * Builds the two table listeners. Each one ends in onChange, so table events obey the active
	 * flag and the listener detaching just as cell events do.
	 */
	private void createListeners() {
		// Listens to the balance transaction table. The event source is kept only for the duration
		// of the call, so onRowUpdated can tell which table fired. Only date and quantity edits
		// trigger a recompute.
		this.changeListener = new RowUpdateListener() {
			private Object source = null;

			@Override
			public void propertyChange(PropertyChangeEvent event) {
				this.source = event.getSource();
				super.propertyChange(event);
				this.source = null;
			}

			@Override
			protected void onRowUpdated(int row, int column) {
				// Only events fired by a CellTable are handled. Outside a propertyChange call the
				// source is null, so nothing happens then.
				if((this.source instanceof CellTable)) {
					CellTable table = (CellTable)this.source;
					if(column == table.getColumnIndex(PositionBalances.DATE_COLUMN) ||
					   column == table.getColumnIndex(PositionBalances.QUANTITY_COLUMN)) {
						KurslisteEditor.this.onChange(null);
					}
				}
			}

			@Override
			protected void onRefresh() {
				KurslisteEditor.this.onChange(null);
			}
		};
		// Serves both income tables. Any cell edit or table refresh recomputes. A removed row's
		// cached amounts are dropped from amountsByCode, so the map keeps only rows that still
		// exist.
		this.rowListener = new RowUpdateListener() {
			@Override
			protected void onRowUpdated(int row, int column) {
				KurslisteEditor.this.onChange(null);
			}

			@Override
			protected void rowRemoved(int row, String rowId) {
				KurslisteEditor.this.amountsByCode.remove(rowId);
			}

			@Override
			protected void onRefresh() {
				KurslisteEditor.this.onChange(null);
			}
		};
	}

	/**
	 * Creates every cell and wires the fixed source links. Tables and computed fields start
	 * read-only; updateEditable and refresh open them later as the position allows.
	 */
	private void initControls(CellTable stockTable, CellTable bondTable) {
		this.count = new IntegerCell();
		this.typeChoice = new BindableModel();
		this.ownerChoice = new BindableModel();
		this.categoryChoice = new BindableModel();
		this.kindChoice = new BindableModel();
		this.kindLabel = new BindableModel();
		this.kindLabel.setReadOnly(true);
		this.countryChoice = new BindableModel();
		// Country, source and owner-group choices are filled once here from fixed lists. The kind
		// and rate choices depend on the position and are filled later.
		NameCodeTable countries = TableFactory.loadListTrimmed("SYS.Countries", true);
		this.countryChoice.setChoices(countries.getNames(), countries.getCodes());
		this.percentField = new DoubleCell();
		this.startDate = new DateField();
		this.endDate = new DateField();
		this.sourceChoice = new BindableModel();
		NameCodeTable sources = TableFactory.loadListTrimmed("KL.WsHerkunft", true);
		this.sourceChoice.setChoices(sources.getNames(), sources.getCodes());
		this.ownerGroupChoice = new BindableModel();
		NameCodeTable ownerGroups = TableFactory.loadListTrimmed("KL.WsEigentuemerPG", true);
		this.ownerGroupChoice.setChoices(ownerGroups.getNames(), ownerGroups.getCodes());
		this.foreignFlag = new BooleanCell();
		this.rateChoice = new BindableModel();
		this.taxFlag = new BooleanCell();
		this.usFlag = new BooleanCell();
		this.valueTypeChoice = new BindableModel();
		NameCodeTable valueTypes = TableFactory.loadList("KL.WertArt");
		this.valueTypeChoice.setChoices(valueTypes.getNames(), valueTypes.getCodes());
		// Locked at first. refresh opens it only for kinds B5, B6, Z2 and Z6.
		this.valueTypeChoice.setReadOnly(true);
		this.currencyChoice = new BindableModel();
		// The currency choices come from the price list, so only its currencies can be selected.
		NameCodeTable currencies = TableFactory.currencyList(this.kursliste);
		this.currencyChoice.setChoices(currencies.getNames(), currencies.getCodes());
		this.currencyDisplay = new BindableModel();
		this.yearEndRate = new DoubleCell();
		this.yearEndRate.setReadOnly(true);
		this.yearAverageRate = new DoubleCell();
		this.quantityLabel = new BindableModel();
		this.taxableAmount = new DoubleCell();
		this.taxValueLabel = new BindableModel();
		this.withheldField = new DoubleCell();
		this.calculatedRateField = new DoubleCell();
		this.foreignWithheldField = new DoubleCell();
		this.foreignWithheldOtherField = new DoubleCell();
		// The foreign withheld and foreign tax fields each follow a companion cell that refresh
		// writes.
		this.foreignWithheldField.setSource(this.foreignWithheldOtherField);
		this.foreignTaxField = new DoubleCell();
		this.foreignTaxOtherField = new DoubleCell();
		this.foreignTaxField.setSource(this.foreignTaxOtherField);
		this.nominalLabel = new BindableModel();
		this.parValueField = new DoubleCell();
		this.parValueField.setReadOnly(true);
		this.taxYearDate = new DateField();
		this.discountField = new DoubleCell();
		this.discountField.setReadOnly(true);
		this.redemptionLabel = new BindableModel();
		this.incomeLabel = new BindableModel();
		// Both tables start fully read-only. updateEditable opens them for foreign positions after
		// a load.
		this.stockTable = stockTable;
		this.stockTable.setReadOnly(true);
		this.nominalHeader = new BindableModel();
		this.payoutLabel = new BindableModel();
		this.bondTable = bondTable;
		this.bondTable.setReadOnly(true);
		this.feeField = new DoubleCell();
		this.exemptFlag = new BooleanCell();
		this.creditField = new DoubleCell();
		this.creditField.setReadOnly(true);
		this.reclaimField = new DoubleCell();
		this.reclaimTotalField = new DoubleCell();
		// reclaimField follows reclaimTotalField, which refresh fills with the sum of computed
		// income.
		this.reclaimField.setSource(this.reclaimTotalField);
		this.nwTotalField = new DoubleCell();
		this.nwTotalField.setReadOnly(true);
		this.markedFlag = new BooleanCell();
		this.reportDate = new DateField();
	}

	/**
	 * Filters the stock entries out of the mixed list and writes them into the stock table, giving
	 * it exactly one row per entry in list order. The quantity column is not loaded, because
	 * refresh derives it.
	 */
	private void loadStockRows(List<IncomeEntry> entries) {
		List<StockIncomeEntry> stockEntries = new ArrayList<>();
		for(IncomeEntry entry : entries) {
			if((entry instanceof StockIncomeEntry)) {
				stockEntries.add((StockIncomeEntry)entry);
			}
		}

		this.stockTable.setRowCount(stockEntries.size());
		int row = 0;
		for(StockIncomeEntry entry : stockEntries) {
			this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkExDateColumn))
			               .setValue(entry.getExDate());
			this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkPayoutDateColumn))
			               .setValue(entry.getPayoutDate());
			this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkBonusShareColumn))
			               .setValue(Boolean.valueOf(entry.isBonusShare()));
			this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkCapitalRepaymentColumn))
			               .setValue(entry.getCapitalRepayment());
			this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkIncomePerShareColumn))
			               .setValue(entry.getIncomePerShare());
			this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkWithholdingColumn))
			               .setValue(Boolean.valueOf(entry.isWithholding()));
			// The computed columns (rate, income with and without withholding, flat tax credit and
			// US retention) get a value only when the entry flags it as overridden. Otherwise they
			// are left to follow the sources that refresh wires up.
			if(entry.isRateOverridden()) {
				this.setCellValue(this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkRateColumn)),
				                  entry.getRate());
			}

			if(entry.isIncomeWithWithholdingOverridden()) {
				this.setCellValue(this.stockTable.getCell(row,
				                                          this.stockTable.getColumnIndex(stkIncomeWithWithholdingColumn)),
				                  entry.getIncomeWithWithholding());
			}

			if(entry.isIncomeWithoutWithholdingOverridden()) {
				this.setCellValue(this.stockTable.getCell(row,
				                                          this.stockTable.getColumnIndex(stkIncomeWithoutWithholdingColumn)),
				                  entry.getIncomeWithoutWithholding());
			}

			if(entry.isFlatTaxCreditOverridden()) {
				this.setCellValue(this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkFlatTaxCreditColumn)),
				                  entry.getFlatTaxCredit());
			}

			if(entry.isUsRetentionOverridden()) {
				this.setCellValue(this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkUsRetentionColumn)),
				                  entry.getUsRetention());
			}

			++row;
		}
	}

	/**
	 * Used for every restored override, so all loaders flag and fill such cells the same way, flag
	 * first.
	 */
	private void setCellValue(EditableCell2 cell, Object value) {
		cell.markOverridden();
		cell.setValue(value);
	}

	/**
	 * Builds one entry per stock table row, in table order. Empty cells become null, and each
	 * override flag is carried along so that loadStockRows can restore it.
	 */
	private List<StockIncomeEntry> readStockRows() {
		List<StockIncomeEntry> entries = new ArrayList<>();
		int row;
		for(row = 0; row < this.stockTable.getRowCount(); ++row) {
			StockIncomeEntry entry = new StockIncomeEntry();
			DateField exDate = (DateField)this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkExDateColumn));
			entry.setExDate(exDate.isEmpty() ? null : exDate.getDate());
			DateField payoutDate = (DateField)this.stockTable.getCell(row,
			                                                          this.stockTable.getColumnIndex(stkPayoutDateColumn));
			entry.setPayoutDate(payoutDate.isEmpty() ? null : payoutDate.getDate());
			DoubleCell quantity = (DoubleCell)this.stockTable.getCell(row,
			                                                          this.stockTable.getColumnIndex(stkQuantityColumn));
			entry.setQuantity(quantity.isEmpty() ? null : Double.valueOf(quantity.getDoubleValue()));
			entry.setBonusShare(((BooleanCell)this.stockTable.getCell(row,
			                                                          this.stockTable.getColumnIndex(stkBonusShareColumn)))
			                    .getBooleanValue());
			DoubleCell capitalRepayment = (DoubleCell)this.stockTable.getCell(row,
			                                                                  this.stockTable.getColumnIndex(stkCapitalRepaymentColumn));
			entry.setCapitalRepayment(capitalRepayment.isEmpty() ? null : Double.valueOf(capitalRepayment.getDoubleValue()));
			DoubleCell incomePerShare = (DoubleCell)this.stockTable.getCell(row,
			                                                                this.stockTable.getColumnIndex(stkIncomePerShareColumn));
			entry.setIncomePerShare(incomePerShare.isEmpty() ? null : Double.valueOf(incomePerShare.getDoubleValue()));
			DoubleCell rate = (DoubleCell)this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkRateColumn));
			entry.setRate(rate.isEmpty() ? null : Double.valueOf(rate.getDoubleValue()));
			entry.setRateOverridden(rate.isOverridden());
			entry.setWithholding(((BooleanCell)this.stockTable.getCell(row,
			                                                           this.stockTable.getColumnIndex(stkWithholdingColumn)))
			                     .getBooleanValue());
			DoubleCell withWithholding = (DoubleCell)this.stockTable.getCell(row,
			                                                                 this.stockTable.getColumnIndex(stkIncomeWithWithholdingColumn));
			entry.setIncomeWithWithholding(withWithholding.isEmpty() ? null
			                                                          : Double.valueOf(withWithholding.getDoubleValue()));
			entry.setIncomeWithWithholdingOverridden(withWithholding.isOverridden());
			DoubleCell withoutWithholding = (DoubleCell)this.stockTable.getCell(row,
			                                                                    this.stockTable.getColumnIndex(stkIncomeWithoutWithholdingColumn));
			entry.setIncomeWithoutWithholding(withoutWithholding.isEmpty() ? null
			                                                                : Double.valueOf(withoutWithholding.getDoubleValue()));
			entry.setIncomeWithoutWithholdingOverridden(withoutWithholding.isOverridden());
			DoubleCell flatTaxCredit = (DoubleCell)this.stockTable.getCell(row,
			                                                               this.stockTable.getColumnIndex(stkFlatTaxCreditColumn));
			entry.setFlatTaxCredit(flatTaxCredit.isEmpty() ? null : Double.valueOf(flatTaxCredit.getDoubleValue()));
			entry.setFlatTaxCreditOverridden(flatTaxCredit.isOverridden());
			DoubleCell usRetention = (DoubleCell)this.stockTable.getCell(row,
			                                                             this.stockTable.getColumnIndex(stkUsRetentionColumn));
			entry.setUsRetention(usRetention.isEmpty() ? null : Double.valueOf(usRetention.getDoubleValue()));
			entry.setUsRetentionOverridden(usRetention.isOverridden());
			// The capital repayment amount comes from the row's AmountHolder, found by row name.
			// It is null when refresh has not yet seen that row.
			AmountHolder amounts = this.amountsByCode.get(this.stockTable.getRow(row)
			                                                             .getName());
			entry.setCapitalRepaymentAmount(amounts == null ? null : amounts.getValue());
			entries.add(entry);
		}

		return entries;
	}

	/**
	 * Filters the bond entries out of the mixed list and writes them into the bond table. The
	 * nominal column is left to refresh. loadDetail sets the kind before calling this, so the Z4
	 * check below sees the loaded kind.
	 */
	private void loadBondRows(List<IncomeEntry> entries) {
		List<BondIncomeEntry> bondEntries = new ArrayList<>();
		for(IncomeEntry entry : entries) {
			if((entry instanceof BondIncomeEntry)) {
				bondEntries.add((BondIncomeEntry)entry);
			}
		}

		this.bondTable.setRowCount(bondEntries.size());
		int row = 0;
		for(BondIncomeEntry entry : bondEntries) {
			this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwInterestDateColumn))
			              .setValue(entry.getInterestDate());
			// For a foreign Z4 position, the income rate comes back as an override when the entry
			// flags it, because refresh makes it follow percentField there. In every other case it
			// is set as a plain value.
			if(this.isForeignCurrency() && "Z4".equals(this.kindChoice.getText()) &&
			   entry.isIncomeRateOverridden()) {
				this.setCellValue(this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwIncomeRateColumn)),
				                  entry.getIncomeRate());
			} else {
				this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwIncomeRateColumn))
				              .setValue(entry.getIncomeRate());
			}

			this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwWithholdingColumn))
			              .setValue(Boolean.valueOf(entry.isWithholding()));
			if(entry.isRateOverridden()) {
				this.setCellValue(this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwRateColumn)),
				                  entry.getRate());
			}

			if(entry.isIncomeWithWithholdingOverridden()) {
				this.setCellValue(this.bondTable.getCell(row,
				                                         this.bondTable.getColumnIndex(nwIncomeWithWithholdingColumn)),
				                  entry.getIncomeWithWithholding());
			}

			if(entry.isIncomeWithoutWithholdingOverridden()) {
				this.setCellValue(this.bondTable.getCell(row,
				                                         this.bondTable.getColumnIndex(nwIncomeWithoutWithholdingColumn)),
				                  entry.getIncomeWithoutWithholding());
			}

			if(entry.isFlatTaxCreditOverridden()) {
				this.setCellValue(this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwFlatTaxCreditColumn)),
				                  entry.getFlatTaxCredit());
			}

			if(entry.isUsRetentionOverridden()) {
				this.setCellValue(this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwUsRetentionColumn)),
				                  entry.getUsRetention());
			}

			this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwPerMinimumNominalColumn))
			              .setValue(Boolean.valueOf(entry.isPerMinimumNominal()));
			++row;
		}

		// Only the first entry decides the payout label. An empty list gives the percentage label.
		boolean perMinimumNominal = bondEntries.size() > 0 && bondEntries.get(0).isPerMinimumNominal();
		this.payoutLabel.setValue(perMinimumNominal ? this.getRedemptionLabelText() : "Ausschüttung (%)");
	}

	/**
	 * Builds one entry per bond table row, in table order. The nominal value it reads is the
	 * quantity that refresh last wrote into that row.
	 */
	private List<BondIncomeEntry> readBondRows() {
		List<BondIncomeEntry> entries = new ArrayList<>();
		int row;
		for(row = 0; row < this.bondTable.getRowCount(); ++row) {
			BondIncomeEntry entry = new BondIncomeEntry();
			DateField interestDate = (DateField)this.bondTable.getCell(row,
			                                                           this.bondTable.getColumnIndex(nwInterestDateColumn));
			entry.setInterestDate(interestDate.isEmpty() ? null : interestDate.getDate());
			DoubleCell nominalValue = (DoubleCell)this.bondTable.getCell(row,
			                                                             this.bondTable.getColumnIndex(nwNominalValueColumn));
			entry.setNominalValue(nominalValue.isEmpty() ? null : Double.valueOf(nominalValue.getDoubleValue()));
			DoubleCell incomeRate = (DoubleCell)this.bondTable.getCell(row,
			                                                           this.bondTable.getColumnIndex(nwIncomeRateColumn));
			entry.setIncomeRate(incomeRate.isEmpty() ? null : Double.valueOf(incomeRate.getDoubleValue()));
			entry.setIncomeRateOverridden(incomeRate.isOverridden());
			DoubleCell rate = (DoubleCell)this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwRateColumn));
			entry.setRate(rate.isEmpty() ? null : Double.valueOf(rate.getDoubleValue()));
			entry.setRateOverridden(rate.isOverridden());
			entry.setWithholding(((BooleanCell)this.bondTable.getCell(row,
			                                                          this.bondTable.getColumnIndex(nwWithholdingColumn)))
			                     .getBooleanValue());
			DoubleCell withWithholding = (DoubleCell)this.bondTable.getCell(row,
			                                                                this.bondTable.getColumnIndex(nwIncomeWithWithholdingColumn));
			entry.setIncomeWithWithholding(withWithholding.isEmpty() ? null
			                                                          : Double.valueOf(withWithholding.getDoubleValue()));
			entry.setIncomeWithWithholdingOverridden(withWithholding.isOverridden());
			DoubleCell withoutWithholding = (DoubleCell)this.bondTable.getCell(row,
			                                                                   this.bondTable.getColumnIndex(nwIncomeWithoutWithholdingColumn));
			entry.setIncomeWithoutWithholding(withoutWithholding.isEmpty() ? null
			                                                                : Double.valueOf(withoutWithholding.getDoubleValue()));
			entry.setIncomeWithoutWithholdingOverridden(withoutWithholding.isOverridden());
			DoubleCell flatTaxCredit = (DoubleCell)this.bondTable.getCell(row,
			                                                              this.bondTable.getColumnIndex(nwFlatTaxCreditColumn));
			entry.setFlatTaxCredit(flatTaxCredit.isEmpty() ? null : Double.valueOf(flatTaxCredit.getDoubleValue()));
			entry.setFlatTaxCreditOverridden(flatTaxCredit.isOverridden());
			DoubleCell usRetention = (DoubleCell)this.bondTable.getCell(row,
			                                                            this.bondTable.getColumnIndex(nwUsRetentionColumn));
			entry.setUsRetention(usRetention.isEmpty() ? null : Double.valueOf(usRetention.getDoubleValue()));
			entry.setUsRetentionOverridden(usRetention.isOverridden());
			entry.setPerMinimumNominal(((BooleanCell)this.bondTable.getCell(row,
			                                                                this.bondTable.getColumnIndex(nwPerMinimumNominalColumn)))
			                           .getBooleanValue());
			entries.add(entry);
		}

		return entries;
	}

	/**
	 * Attaches this editor to every watched cell and the rowListener to both tables. Each add here
	 * must have a matching remove in removeListeners, or a stale listener stays behind.
	 */
	private void addListeners() {
		this.markedFlag.addPropertyChangeListener(this);
		this.kindChoice.addPropertyChangeListener(this);
		this.endDate.addPropertyChangeListener(this);
		this.percentField.addPropertyChangeListener(this);
		this.taxableAmount.addPropertyChangeListener(this);
		this.withheldField.addPropertyChangeListener(this);
		this.valueTypeChoice.addPropertyChangeListener(this);
		this.currencyChoice.addPropertyChangeListener(this);
		this.yearEndRate.addPropertyChangeListener(this);
		this.foreignWithheldField.addPropertyChangeListener(this);
		this.countryChoice.addPropertyChangeListener(this);
		this.rateChoice.addPropertyChangeListener(this);
		this.taxFlag.addPropertyChangeListener(this);
		this.usFlag.addPropertyChangeListener(this);
		this.taxYearDate.addPropertyChangeListener(this);
		this.discountField.addPropertyChangeListener(this);
		this.foreignTaxField.addPropertyChangeListener(this);
		this.exemptFlag.addPropertyChangeListener(this);
		this.ownerGroupChoice.addPropertyChangeListener(this);
		this.stockTable.addTableListener(this.rowListener);
		this.stockTable.addStructureListener(this.rowListener);
		this.bondTable.addTableListener(this.rowListener);
		this.bondTable.addStructureListener(this.rowListener);
		// Balance listeners are attached only when balances are set. setBalances detaches before
		// swapping, so the previous balances lose theirs.
		if(this.balances != null) {
			this.balances.getEndQuantity().addPropertyChangeListener(this);
			this.balances.getTransactionTable().addTableListener(this.changeListener);
			this.balances.getTransactionTable().addStructureListener(this.changeListener);
		}

	}

	private void removeListeners() {
		this.markedFlag.removePropertyChangeListener(this);
		this.kindChoice.removePropertyChangeListener(this);
		this.endDate.removePropertyChangeListener(this);
		this.percentField.removePropertyChangeListener(this);
		this.taxableAmount.removePropertyChangeListener(this);
		this.withheldField.removePropertyChangeListener(this);
		this.valueTypeChoice.removePropertyChangeListener(this);
		this.currencyChoice.removePropertyChangeListener(this);
		this.yearEndRate.removePropertyChangeListener(this);
		this.foreignWithheldField.removePropertyChangeListener(this);
		this.countryChoice.removePropertyChangeListener(this);
		this.rateChoice.removePropertyChangeListener(this);
		this.taxFlag.removePropertyChangeListener(this);
		this.usFlag.removePropertyChangeListener(this);
		this.taxYearDate.removePropertyChangeListener(this);
		this.discountField.removePropertyChangeListener(this);
		this.foreignTaxField.removePropertyChangeListener(this);
		this.exemptFlag.removePropertyChangeListener(this);
		this.ownerGroupChoice.removePropertyChangeListener(this);
		this.stockTable.removeTableListener(this.rowListener);
		this.stockTable.removeStructureListener(this.rowListener);
		this.bondTable.removeTableListener(this.rowListener);
		this.bondTable.removeStructureListener(this.rowListener);
		if(this.balances != null) {
			this.balances.getEndQuantity().removePropertyChangeListener(this);
			this.balances.getTransactionTable().removeTableListener(this.changeListener);
			this.balances.getTransactionTable().removeStructureListener(this.changeListener);
		}

	}

	/**
	 * Recomputes everything derived from the current cells. A null event means a full refresh;
	 * otherwise the event source limits some steps. It writes to watched cells, so callers run it
	 * with listeners detached.
	 */
	private void refresh(PropertyChangeEvent event) {
		// The kind list depends on the marked flag, so it is reloaded on a full refresh or when
		// that flag changed.
		if(event == null || event.getSource()
		                         .equals(this.markedFlag)) {
			this.loadKindNames();
		}

		this.kindLabel.setValue(this.labelByCode.get(this.kindChoice.getText()));
		// Count and type lock for a domestic position or for kinds Z1, Z3 and Z4. Only in the
		// foreign case are they also cleared.
		boolean readOnly = !this.foreignCurrency || "Z1".equalsIgnoreCase(this.kindChoice.getText()) ||
		                   "Z3".equalsIgnoreCase(this.kindChoice.getText()) ||
		                   "Z4".equalsIgnoreCase(this.kindChoice.getText());
		if(this.isForeignCurrency()) {
			this.setCellEnabled(this.count, readOnly);
			this.setCellEnabled(this.typeChoice, readOnly);
		} else {
			this.count.setReadOnly(readOnly);
			this.typeChoice.setReadOnly(readOnly);
		}

		// A marked, foreign B4 position forces country DE and locks the country. In every other
		// case the country is editable only for foreign positions.
		if(this.isForeignCurrency() && this.markedFlag.getBooleanValue() &&
		   "B4".equalsIgnoreCase(this.kindChoice.getText())) {
			if(!"DE".equalsIgnoreCase(this.countryChoice.getText())) {
				this.countryChoice.setValue("DE");
			}

			this.countryChoice.setReadOnly(true);
		} else {
			this.countryChoice.setReadOnly(!this.foreignCurrency);
		}

		// Rates are rebuilt, with a default selected, only when kind, country or rate text differs
		// from the key recorded at the last rebuild.
		if(!this.buildKey()
		        .equals(this.lastKey)) {
			this.updateTaxRates(true);
		}

		// The tax flag opens only for marked positions of kind B1, B4 or Z5 with country US. It is
		// ticked automatically when this refresh was caused by a change of kind or country.
		// Otherwise it is locked and cleared.
		boolean taxFlagReadOnly = true;
		if(this.markedFlag.getBooleanValue() && ("B1".equalsIgnoreCase(this.kindChoice.getText()) ||
		                                    "B4".equalsIgnoreCase(this.kindChoice.getText()) ||
		                                    "Z5".equalsIgnoreCase(this.kindChoice.getText()))) {
			taxFlagReadOnly = !"US".equalsIgnoreCase(this.countryChoice.getText());
			if((!taxFlagReadOnly) && (event != null) &&
			   (event.getSource()
			         .equals(this.kindChoice) || (event.getSource()
			                                           .equals(this.countryChoice)))) {
				this.taxFlag.setSelected(true);
			}
		}

		this.setCellEnabled(this.taxFlag, taxFlagReadOnly);
		// The value type is derived again only when the kind of a foreign position changed.
		// loadDetail sets it for the load path.
		if((event != null) && (event.getSource()
		                            .equals(this.kindChoice)) && (this.foreignCurrency)) {
			this.updateValueType();
		}

		this.valueTypeChoice.setReadOnly(!"B5".equalsIgnoreCase(this.kindChoice.getText()) &&
		                                 !"B6".equalsIgnoreCase(this.kindChoice.getText()) &&
		                                 !"Z2".equalsIgnoreCase(this.kindChoice.getText()) &&
		                                 !"Z6".equalsIgnoreCase(this.kindChoice.getText()));
		// Domestic: an NW position shows its chosen currency and that currency's year-end rate,
		// while ST shows CHF at 1.0, and the average rate is 1.0 either way. Foreign: both rates
		// come from the price list, divided by the currency's pro value; a year-end rate of 90
		// with a pro of 100 gives 0.9. An unknown or empty currency leaves the rates empty.
		if(!this.foreignCurrency) {
			if(this.isNwValueType()) {
				this.currencyDisplay.setValue(this.currencyChoice.getText());
				Waehrung waehrung = null;
				if(StringUtil.isNotEmpty(this.currencyChoice.getText())) {
					waehrung = this.kursliste.getWaehrung(this.currencyChoice.getText());
				}

				this.yearEndRate.setValue(waehrung == null ? null : (new Double(waehrung.getYearEndRate() /
				                                                                 waehrung.getPro())));
			} else {
				this.currencyDisplay.setValue("CHF");
				this.yearEndRate.setValue(1.0);
			}

			this.yearAverageRate.setValue(1.0);
		} else {
			this.currencyDisplay.setValue(this.currencyChoice.getText());
			Waehrung waehrung = null;
			if(StringUtil.isNotEmpty(this.currencyChoice.getText())) {
				waehrung = this.kursliste.getWaehrung(this.currencyChoice.getText());
			}

			this.yearEndRate.setValue(waehrung == null ? null : (new Double(waehrung.getYearEndRate() /
			                                                                 waehrung.getPro())));
			this.yearAverageRate.setValue(waehrung == null ? null : (new Double(waehrung.getYearAverageRate() /
			                                                                     waehrung.getPro())));
		}

		this.quantityLabel.setValue(this.isNwValueType() ? this.nennwertLabel() : "Stückzahl");
		this.taxValueLabel.setValue(this.isNwValueType() ? "Steuerwert (%)" : this.taxValueLabel());
		this.nominalLabel.setValue(this.nominalLabel());
		// The tax-year date is usable only for kind B1. For every other kind it is locked and
		// cleared, which also removes the discount below.
		this.setCellEnabled(this.taxYearDate, !"B1".equalsIgnoreCase(this.kindChoice.getText()));
		Double discount = null;
		if(!this.taxYearDate.isEmpty()) {
			// discounted at 6 % per year up to the tax year date, for at most 10 years
			int years = Math.min(Math.max(0, this.taxYearDate.getYear() - AppContext.getInstance()
			                                                                      .getTaxYear()), 10);
			if(years > 0) {
				discount = DoubleCell.round(100.0 / Math.pow(1.06, years), 6);
			}
		}

		this.discountField.setValue(discount);
		// The withheld rate factor applies only to kind Z4 with both an end date and a percent.
		// Otherwise the field is cleared, so withheldField then has nothing to follow.
		if(("Z4".equalsIgnoreCase(this.kindChoice.getText())) && (!this.endDate.isEmpty()) &&
		   (!this.percentField.isEmpty())) {
			this.calculatedRateField.setValue(this.calculateFactor(this.endDate.getDate(),
			                                                       this.percentField.getDoubleValue()));
		} else {
			this.calculatedRateField.clear();
		}

		// For a foreign Z4 position, withheldField follows the calculated factor. In every other
		// case its source link is removed and any override reset first, so it keeps only a typed
		// value.
		if(this.isForeignCurrency() && "Z4".equalsIgnoreCase(this.kindChoice.getText())) {
			if(!this.withheldField.hasSource()) {
				this.withheldField.setSource(this.calculatedRateField);
			}
		} else if(this.withheldField.hasSource()) {
			if(this.withheldField.isOverridden()) {
				this.withheldField.resetOverride();
			}

			this.withheldField.clearSource();
		}

		Double withheldValue = null;
		// Needs a quantity and a withheld rate, and an end date that is empty or after the
		// context's end. Example for ST: 200 × 1.5 = 300, and a discount of 83.961928 turns that
		// into 251.885784. For NW the product is first divided by 100.
		if((!this.taxableAmount.isEmpty()) && (!this.withheldField.isEmpty()) &&
		   ((this.endDate.isEmpty()) || (this.endDate.getDate()
		                                             .after(this.context.getTo())))) {
			withheldValue = this.taxableAmount.getDoubleValue() * this.withheldField.getDoubleValue();
			if(this.isNwValueType()) {
				withheldValue = withheldValue / 100.0;
			}

			if(!this.discountField.isEmpty()) {
				withheldValue = withheldValue * this.discountField.getDoubleValue() / 100.0;
			}
		}

		this.foreignWithheldOtherField.setValue(withheldValue);
		// The foreign tax value is the foreign withheld amount converted at the year-end rate. For
		// example, 300 at 0.9 gives 270.
		this.foreignTaxOtherField.setValue(this.foreignWithheldField.isEmpty() ? null
		                                                                      : Double.valueOf(this.foreignWithheldField
		                                                                                           .getDoubleValue() *
		                                                                                       this.yearEndRate.getDoubleValue()));
		this.updateWithholdingFlags();
		// The exempt flag is locked and cleared for anyone but a natural person, when the tax
		// service offers no credit, for kind Z1 and for business wealth.
		this.setCellEnabled(this.exemptFlag,
		                    (!AppContext.getInstance()
		                                .isNaturalPerson()) || (!this.taxService.supportsCredit()) ||
		                    ("Z1".equalsIgnoreCase(this.kindChoice.getText())) ||
		                    (this.isBusinessWealth()));
		Double credit = null;
		// A credit is computed only when the exempt flag is ticked and a foreign tax exists. The
		// result is rounded to one decimal.
		if((this.exemptFlag.getBooleanValue()) && (!this.foreignTaxField.isEmpty())) {
			credit = this.taxService.computeCredit(Double.valueOf(this.foreignTaxField.getDoubleValue()), false);
			if(credit != null) {
				credit = DoubleCell.round(credit.doubleValue(), 1);
			}
		}

		this.creditField.setValue(credit);
		// The header labels name the chosen currency for foreign positions and CHF otherwise. The
		// nominal header also uses the chosen currency for domestic NW positions.
		this.redemptionLabel.setValue(MessageFormat.format(TableFactory
		                                                       .localizedLabel("colRueckzKepProStk"),
		                                                  new Object[]{ this.foreignCurrency ?
		                                                                this.currencyChoice.getText() : "CHF" }));
		this.incomeLabel.setValue(MessageFormat.format(TableFactory
		                                                   .localizedLabel("colErtragProStk"),
		                                              new Object[]{ this.foreignCurrency ?
		                                                            this.currencyChoice.getText() : "CHF" }));
		this.nominalHeader.setValue(MessageFormat.format(TableFactory.localizedLabel("colNennwert"),
		                                                new Object[]{ (this.foreignCurrency) ||
		                                                              (this.isNwValueType()) ?
		                                                              this.currencyChoice.getText() : "CHF" }));
		HoldingHistory history = new HoldingHistory();
		// With a known end quantity, the holding history is built from the opening quantity and
		// the balance transactions. Otherwise the taxable amount serves as a constant initial
		// quantity.
		if((this.balances != null) && (!this.balances.getEndQuantity().isEmpty())) {
			if(!this.balances.getOpeningQuantity().isEmpty()) {
				history.setInitialQuantity(Double.valueOf(this.balances.getOpeningQuantity().getDoubleValue()));
			}

			history.getTransactions().addAll(this.balances.getTransactions(false, true));
		} else if(!this.taxableAmount.isEmpty()) {
			history.setInitialQuantity(Double.valueOf(this.taxableAmount.getDoubleValue()));
		}

		Double bonusTotal = null;
		// Each row of the table that matches the current value type is recomputed. The other table
		// is not touched.
		int rowCount = this.isNwValueType() ? this.bondTable.getRowCount() : this.stockTable.getRowCount();
		int row;
		for(row = 0; row < rowCount; ++row) {
			DateField dateField;
			Date date;
			if(this.isNwValueType()) {
				dateField = (DateField)this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwInterestDateColumn));
				date = dateField.getDate();
			} else {
				DateField exDateField = (DateField)this.stockTable.getCell(row,
				                                                           this.stockTable.getColumnIndex(stkExDateColumn));
				dateField = (DateField)this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkPayoutDateColumn));
				date = dateField.getDate();
				if(!exDateField.isEmpty()) {
					// holdings count as of the day before the ex date
					Calendar calendar = new GregorianCalendar();
					calendar.setTime(exDateField.getDate());
					calendar.add(5, -1);
					date = calendar.getTime();
				}
			}

			// A row gets a quantity only when its date cell is filled and lies inside the context.
			// For a stock row the quantity is then taken at the day before the ex date when that
			// date is set. A negative holding counts as 0.
			Double quantity = ((!dateField.isEmpty()) && this.context.contains(dateField.getDate()))
			                  ? history.getQuantityAt(date) : null;
			if((quantity != null) && (quantity.doubleValue() < 0.0)) {
				quantity = 0.0;
			}

			DoubleCell capitalRepaymentCell = null;
			BooleanCell bonusShareCell = null;
			DoubleCell incomeRateCell = null;
			boolean perMinimumNominal = false;
			boolean chf = "CHF".equalsIgnoreCase(this.currencyChoice.getText());
			DoubleCell incomeCell;
			BooleanCell withholdingCell;
			String rowId;
			DoubleCell rateCell;
			DoubleCell withWithholdingCell;
			DoubleCell withoutWithholdingCell;
			DoubleCell flatTaxCreditCell;
			DoubleCell usRetentionCell;
			if(this.isNwValueType()) {
				// The derived quantity overwrites the read-only nominal or quantity column on
				// every refresh.
				this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwNominalValueColumn)).setValue(quantity);
				incomeCell = (DoubleCell)this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwIncomeRateColumn));
				withholdingCell = (BooleanCell)this.bondTable.getCell(row,
				                                                      this.bondTable.getColumnIndex(nwWithholdingColumn));
				// For bond rows the income cell and the income-rate cell are the same cell. For
				// stock rows incomeRateCell stays null, so the percent link below applies to bonds
				// only.
				incomeRateCell = (DoubleCell)this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwIncomeRateColumn));
				rowId = this.bondTable.getRow(row)
				                      .getName();
				rateCell = (DoubleCell)this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwRateColumn));
				withWithholdingCell = (DoubleCell)this.bondTable.getCell(row,
				                                                         this.bondTable.getColumnIndex(nwIncomeWithWithholdingColumn));
				withoutWithholdingCell = (DoubleCell)this.bondTable.getCell(row,
				                                                            this.bondTable.getColumnIndex(nwIncomeWithoutWithholdingColumn));
				flatTaxCreditCell = (DoubleCell)this.bondTable.getCell(row,
				                                                       this.bondTable.getColumnIndex(nwFlatTaxCreditColumn));
				usRetentionCell = (DoubleCell)this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwUsRetentionColumn));
				perMinimumNominal = ((BooleanCell)this.bondTable.getCell(row,
				                                                         this.bondTable.getColumnIndex(nwPerMinimumNominalColumn)))
				                    .getBooleanValue();
				// In a foreign position with currency CHF, the rate column is locked and any typed
				// rate is dropped. The rows then use the year average rate.
				if(this.isForeignCurrency()) {
					this.bondTable.setColumnReadOnly(this.bondTable.getColumnIndex(nwRateColumn), chf);
					if((chf) && (rateCell.isOverridden())) {
						rateCell.resetOverride();
					}
				}
			} else {
				this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkQuantityColumn))
				               .setValue(quantity);
				incomeCell = (DoubleCell)this.stockTable.getCell(row,
				                                                 this.stockTable.getColumnIndex(stkIncomePerShareColumn));
				capitalRepaymentCell = (DoubleCell)this.stockTable.getCell(row,
				                                                           this.stockTable.getColumnIndex(stkCapitalRepaymentColumn));
				bonusShareCell = (BooleanCell)this.stockTable.getCell(row,
				                                                      this.stockTable.getColumnIndex(stkBonusShareColumn));
				withholdingCell = (BooleanCell)this.stockTable.getCell(row,
				                                                       this.stockTable.getColumnIndex(stkWithholdingColumn));
				rowId = this.stockTable.getRow(row)
				                       .getName();
				rateCell = (DoubleCell)this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkRateColumn));
				withWithholdingCell = (DoubleCell)this.stockTable.getCell(row,
				                                                          this.stockTable.getColumnIndex(stkIncomeWithWithholdingColumn));
				withoutWithholdingCell = (DoubleCell)this.stockTable.getCell(row,
				                                                             this.stockTable.getColumnIndex(stkIncomeWithoutWithholdingColumn));
				flatTaxCreditCell = (DoubleCell)this.stockTable.getCell(row,
				                                                        this.stockTable.getColumnIndex(stkFlatTaxCreditColumn));
				usRetentionCell = (DoubleCell)this.stockTable.getCell(row,
				                                                      this.stockTable.getColumnIndex(stkUsRetentionColumn));
				if(this.isForeignCurrency()) {
					this.stockTable.setColumnReadOnly(this.stockTable.getColumnIndex(stkRateColumn), chf);
					if(chf) {
						if(rateCell.isOverridden()) {
							rateCell.resetOverride();
						}
					}
				}
			}

			// A marked position never keeps withholding ticked on any row.
			if(this.markedFlag.getBooleanValue()) {
				withholdingCell.setSelected(false);
			}

			// A rate cell without a source follows the year average rate, so every row converts at
			// that rate unless it is overridden.
			if(!rateCell.hasSource()) {
				rateCell.setSource(this.yearAverageRate);
			}

			if(incomeRateCell != null) {
				if((this.isForeignCurrency()) && ("Z4".equalsIgnoreCase(this.kindChoice.getText()))) {
					if(!incomeRateCell.hasSource()) {
						incomeRateCell.setSource(this.percentField);
					}
				} else if(incomeRateCell.hasSource()) {
					if(incomeRateCell.isOverridden()) {
						incomeRateCell.resetOverride();
					}

					incomeRateCell.clearSource();
				}
			}

			// The AmountHolder is created the first time a row name appears. setCellValues then
			// links the row's four computed cells to it.
			if(!this.amountsByCode.containsKey(rowId)) {
				this.amountsByCode.put(rowId, new AmountHolder(this));
			}

			AmountHolder amounts = this.amountsByCode.get(rowId);
			this.setCellValues(row, amounts);
			Double repaymentAmount = null;
			// A capital repayment counts only for a dated row in the tax year with a quantity and
			// a rate. For example, 100 units × 1.5 × 0.9 = 135.0.
			if((quantity != null) && (capitalRepaymentCell != null) && (!capitalRepaymentCell.isEmpty()) &&
			   (!dateField.isEmpty()) && (dateField.getYear() == AppContext.getInstance()
			                                                               .getTaxYear()) &&
			   (!rateCell.isEmpty())) {
				repaymentAmount = quantity * capitalRepaymentCell.getDoubleValue() * rateCell.getDoubleValue();
			}

			amounts.setValue(repaymentAmount);
			Double withWithholding = null;
			Double withoutWithholding = null;
			Double rate = this.parseRate();
			if((quantity != null) && (!incomeCell.isEmpty()) && (!dateField.isEmpty()) &&
			   (dateField.getYear() == AppContext.getInstance()
			                                     .getTaxYear()) && (!rateCell.isEmpty())) {
				double income;
				// NW per minimum nominal: quantity / par value × income × rate, so 10000 / 1000 ×
				// 25 × 1 = 250. Without a par value this gives 0. NW otherwise: quantity × income
				// percent / 100 × rate, so 10000 × 3 / 100 × 1 = 300. ST: quantity × income per
				// share × rate, so 100 × 2.5 × 1 = 250.
				if(this.isNwValueType()) {
					if(perMinimumNominal) {
						if(this.parValueField.isEmpty()) {
							income = 0.0;
						} else {
							income = quantity / this.parValueField.getDoubleValue() *
							         incomeCell.getDoubleValue() * rateCell.getDoubleValue();
						}
					} else {
						income = quantity * incomeCell.getDoubleValue() / 100.0 * rateCell.getDoubleValue();
					}
				} else {
					income = quantity * incomeCell.getDoubleValue() * rateCell.getDoubleValue();
				}

				// A row with withholding puts its income in the with-withholding column. A row
				// without it goes to the other column, reduced by the parsed rate when the
				// position is unmarked. For example, 250 at rate 35 gives 250 × 0.65 = 162.5.
				if(withholdingCell.getBooleanValue()) {
					withWithholding = DoubleCell.round(income, 1);
				} else {
					Double netIncome = income;
					if((!this.markedFlag.getBooleanValue()) && (rate != null)) {
						netIncome = netIncome * (1.0 - rate / 100.0);
					}

					withoutWithholding = DoubleCell.round(netIncome.doubleValue(), 1);
				}
			}

			amounts.getTaxableAmount().setValue(withWithholding);
			amounts.getWithheldAmount().setValue(withoutWithholding);
			// Bonus rows add their displayed with and without amounts to the total, including
			// overridden values, not the freshly computed ones.
			if((bonusShareCell != null) && (bonusShareCell.getBooleanValue()) &&
			   ((!withWithholdingCell.isEmpty()) || (!withoutWithholdingCell.isEmpty()))) {
				double bonusIncome = withWithholdingCell.getDoubleValue() + withoutWithholdingCell.getDoubleValue();
				bonusTotal = bonusTotal == null ? Double.valueOf(bonusIncome)
				                                : Double.valueOf(bonusTotal.doubleValue() + bonusIncome);
			}

			Double flatTaxCredit = null;
			Double usRetention = null;
			// The flat tax credit applies only to marked rows without withholding that are not
			// bonus rows and have an amount without withholding and a parsed rate. For example,
			// 200 × 15 / 100 = 30.0.
			if((!withholdingCell.getBooleanValue()) && (this.markedFlag.getBooleanValue()) &&
			   ((bonusShareCell == null) || (!bonusShareCell.getBooleanValue())) &&
			   (!withoutWithholdingCell.isEmpty()) && (rate != null)) {
				flatTaxCredit = DoubleCell.round(withoutWithholdingCell.getDoubleValue() * rate.doubleValue() / 100.0, 1);
			}

			// On the stock table, a bonus row locks and clears its flat tax credit cell and drops
			// any override there.
			if(!this.isNwValueType()) {
				if(bonusShareCell != null) {
					flatTaxCreditCell.setReadOnly(bonusShareCell.getBooleanValue());
					if((bonusShareCell.getBooleanValue()) && (flatTaxCreditCell.isOverridden())) {
						flatTaxCreditCell.resetOverride();
					}
				}
			}

			amounts.getRefundAmount().setValue(flatTaxCredit);
			// US retention uses the same row conditions as the flat tax credit, but needs the tax
			// flag instead of a rate. When they fail, a typed retention is dropped so the cell
			// shows the computed empty value.
			if((!withholdingCell.getBooleanValue()) && (this.markedFlag.getBooleanValue()) &&
			   ((bonusShareCell == null) || (!bonusShareCell.getBooleanValue())) &&
			   (!withoutWithholdingCell.isEmpty()) && (this.taxFlag.getBooleanValue())) {
				// 15 % US retention
				usRetention = DoubleCell.round(withoutWithholdingCell.getDoubleValue() * 0.15, 1);
			} else if(usRetentionCell.isOverridden()) {
				usRetentionCell.resetOverride();
			}

			amounts.getCreditAmount().setValue(usRetention);
			// The retention cell is editable only while the tax flag is ticked.
			usRetentionCell.setReadOnly(!this.taxFlag.getBooleanValue());
		}

		this.nwTotalField.setValue(bonusTotal);
		Double withWithholdingSum = this.sumAmounts(true);
		Double withoutWithholdingSum = this.sumAmounts(false);
		// Reclaim is open only in bond mode and not for kinds Z2 and Z6. Its total is the sum of
		// both income columns with an empty side counted as 0, so 250 and nothing give 250. When
		// reclaim is locked, the total is emptied and any override dropped.
		boolean reclaimReadOnly = (!this.isBondMode()) || ("Z2".equalsIgnoreCase(this.kindChoice.getText())) ||
		                          ("Z6".equalsIgnoreCase(this.kindChoice.getText()));
		if(!reclaimReadOnly && ((withWithholdingSum != null) || (withoutWithholdingSum != null))) {
			this.reclaimTotalField.setValue(((withWithholdingSum == null ? 0.0 : withWithholdingSum.doubleValue()) +
			                                 ((withoutWithholdingSum == null ? 0.0
			                                                                 : withoutWithholdingSum.doubleValue()))));
		} else {
			this.reclaimTotalField.setValue((Number)null);
		}

		this.reclaimField.setReadOnly(reclaimReadOnly);
		if((this.reclaimField.isReadOnly()) && (this.reclaimField.isOverridden())) {
			this.reclaimField.resetOverride();
		}

	}

	/**
	 * Reads the selected rate as a number. Empty or non-numeric text gives null, which the income
	 * and credit steps in refresh treat as no rate.
	 */
	Double parseRate() {
		return this.parseNumber(this.rateChoice);
	}

	/**
	 * For example, "15" gives 15.0 and "abc" gives null, because the NumberFormatException is
	 * swallowed.
	 */
	Double parseNumber(BindableModel model) {
		Double number = null;
		if(StringUtil.isNotEmpty(model.getText())) {
			try {
				number = Double.parseDouble(model.getText());
			} catch(NumberFormatException e) {
				// not a number: no value
			}
		}

		return number;
	}

	/**
	 * Links each computed cell of the row, in the table for the current value type, to the
	 * matching AmountHolder cell. A link is made only where the cell has none yet, so repeated
	 * refreshes keep the first links.
	 */
	private void setCellValues(int row, AmountHolder amounts) {
		EditableCell2 withWithholdingCell;
		EditableCell2 withoutWithholdingCell;
		EditableCell2 flatTaxCreditCell;
		EditableCell2 usRetentionCell;
		if(this.isNwValueType()) {
			withWithholdingCell = this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwIncomeWithWithholdingColumn));
			withoutWithholdingCell = this.bondTable.getCell(row,
			                                                this.bondTable.getColumnIndex(nwIncomeWithoutWithholdingColumn));
			flatTaxCreditCell = this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwFlatTaxCreditColumn));
			usRetentionCell = this.bondTable.getCell(row, this.bondTable.getColumnIndex(nwUsRetentionColumn));
		} else {
			withWithholdingCell = this.stockTable.getCell(row,
			                                              this.stockTable.getColumnIndex(stkIncomeWithWithholdingColumn));
			withoutWithholdingCell = this.stockTable.getCell(row,
			                                                 this.stockTable.getColumnIndex(stkIncomeWithoutWithholdingColumn));
			flatTaxCreditCell = this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkFlatTaxCreditColumn));
			usRetentionCell = this.stockTable.getCell(row, this.stockTable.getColumnIndex(stkUsRetentionColumn));
		}

		if(!withWithholdingCell.hasSource()) {
			withWithholdingCell.setSource(amounts.getTaxableAmount());
		}

		if(!withoutWithholdingCell.hasSource()) {
			withoutWithholdingCell.setSource(amounts.getWithheldAmount());
		}

		if(!flatTaxCreditCell.hasSource()) {
			flatTaxCreditCell.setSource(amounts.getRefundAmount());
		}

		if(usRetentionCell.hasSource()) {
			return;
		}

		usRetentionCell.setSource(amounts.getCreditAmount());
	}

	/**
	 * Rates load only for kinds B1, B4, Z1 and Z5, with the US flag off and a country that
	 * RateLookup knows. Every other case empties the choices and locks the field.
	 */
	private void updateTaxRates(boolean selectDefault) {
		boolean ratesLoaded = false;
		boolean dividendB1 = "B1".equalsIgnoreCase(this.kindChoice.getText());
		boolean dividendB4 = "B4".equalsIgnoreCase(this.kindChoice.getText());
		boolean interest = ("Z1".equalsIgnoreCase(this.kindChoice.getText())) ||
		                   ("Z5".equalsIgnoreCase(this.kindChoice.getText()));
		if(((dividendB1) || (dividendB4) || (interest)) &&
		   (!this.usFlag.getBooleanValue()) && (RateLookup.find(this.countryChoice.getText()) != null)) {
			RateFilter filter = null;
			if((dividendB1) || (dividendB4)) {
				// Dividend kinds see only one entry type: B1 keeps SecurityKind.Other and B4 keeps
				// ParticipationCertificate. Interest kinds use no filter.
				filter = new RateFilter() {
					public boolean accept(RateEntry entry) {
						boolean accepted = false;
						if(dividendB1) {
							if(entry.getType() == SecurityKind.Other) {
								accepted = true;
							}
						} else if(entry.getType() ==
						          SecurityKind.ParticipationCertificate) {
							accepted = true;
						}

						return accepted;
					}
				};
			}

			// The scope narrows to natural or legal persons when AppContext says which one
			// applies, and stays ALL otherwise.
			TaxScope scope = TaxScope.ALL;
			if(AppContext.getInstance()
			             .isNaturalPerson()) {
				scope = TaxScope.NP;
			} else if(AppContext.getInstance()
			                    .isLegalPerson()) {
				scope = TaxScope.JP;
			}

			if(interest) {
				RateLookup.fillRates(this.rateChoice, this.countryChoice.getText(), RateKind.TaxRateForInterests, false,
				                     true, filter, scope);
			} else {
				RateLookup.fillRates(this.rateChoice, this.countryChoice.getText(), RateKind.TaxRateForDividends, false,
				                     true, filter, scope);
			}

			ratesLoaded = true;
		}

		if(!ratesLoaded) {
			this.rateChoice.setChoices(new String[0], new String[0]);
		}

		if((this.rateChoice.getCodes() != null) &&
		   (this.rateChoice.getCodes().length != 0)) {
			this.rateChoice.setReadOnly(false);
			// With a default requested and more than one code, the second code is selected.
			if((selectDefault) && (this.rateChoice.getCodes().length > 1)) {
				this.rateChoice.setValue(this.rateChoice.getCodes()[1]);
			}
		} else {
			this.setCellEnabled(this.rateChoice, true);
		}

		this.rememberKey();
	}

	// 100 % until July 1st of the following year, then one step lower per year for up to 8 years
	private double calculateFactor(Date date, double rate) {
		// The factor is counted in thousandths of a percent, so each yearly step is an exact
		// integer; 100000 / 1000 is 100.0.
		int factor = 100000;
		int step;
		GregorianCalendar calendar = new GregorianCalendar(AppContext.getInstance()
		                                                             .getTaxYear() + 1, 6, 1);
		if(date.before(calendar.getTime())) {
			return 100.0;
		}

		// Only these five rates have a step. Any other rate gives 100.0 at every date.
		if(NumberUtil.isEqual(rate, 0.125)) {
			step = -625;
		} else if(NumberUtil.isEqual(rate, 0.25)) {
			step = -500;
		} else if(NumberUtil.isEqual(rate, 0.375)) {
			step = -375;
		} else if(NumberUtil.isEqual(rate, 0.5)) {
			step = -250;
		} else if(NumberUtil.isEqual(rate, 0.625)) {
			step = -125;
		} else {
			return 100.0;
		}

		int year;
		// Each pass moves the limit one year on (field 1 is Calendar.YEAR) and lowers the factor
		// one step. With rate 0.25 and a date in September of the tax year plus 2, the second pass
		// returns 99.0.
		for(year = 0; year < 8; ++year) {
			calendar.add(1, 1);
			factor += step;
			if(date.before(calendar.getTime())) {
				return ((double)factor) / 1000;
			}
		}

		// Past eight years the factor stays at its lowest. For rate 0.125 that is 100000 − 8 × 625
		// = 95000, or 95.0.
		return ((double)factor) / 1000;
	}

	/**
	 * Compares the value type text with NW, ignoring case.
	 */
	private boolean isNwValueType() {
		return this.valueTypeChoice.getText()
		                           .equalsIgnoreCase("NW");
	}

	public DoubleCell getFeeField() {
		return this.feeField;
	}

	public BooleanCell getExemptFlag() {
		return this.exemptFlag;
	}

	public DoubleCell getCreditField() {
		return this.creditField;
	}

	/** An inactive editor does not follow the changes of its inputs. */
	public void setActive(boolean active) {
		this.active = active;
	}

	/** A read-only text, shown by a label until a model is bound. */
	public static BindableModel constantValue(String text) {
		BindableModel value = new BindableModel();
		value.setValue(text);
		value.setReadOnly(true);
		return value;
	}

	public BooleanCell getMarkedFlag() {
		return this.markedFlag;
	}

	public boolean isBondMode() {
		return this.bondMode;
	}

	/**
	 * Changes only the flag. Nothing is refreshed until the next refresh runs.
	 */
	void setBondMode(boolean bondMode) {
		this.bondMode = bondMode;
	}

	public boolean isForeignCurrency() {
		return this.foreignCurrency;
	}

	private String nennwertLabel() {
		// Like the other label helpers, fills the label's placeholder with the chosen currency for
		// a foreign position and with CHF otherwise.
		return KurslisteEditor.nennwertLabel(this.foreignCurrency ? this.currencyChoice.getText() : "CHF");
	}

	private static String nennwertLabel(String currency) {
		return MessageFormat.format(TableFactory.localizedLabel("lblNennwert"),
		                            new Object[]{ currency });
	}

	private String nominalLabel() {
		return MessageFormat.format(TableFactory.localizedLabel("lblNominell"),
		                            new Object[]{ this.foreignCurrency ?
		                                          this.currencyChoice.getText() : "CHF" });
	}

	private String taxValueLabel() {
		return KurslisteEditor.taxValueLabel(this.foreignCurrency ? this.currencyChoice.getText() : "CHF");
	}

	private static String taxValueLabel(String currency) {
		return MessageFormat.format(TableFactory.localizedLabel("lblSteuerwertProStkWc"),
		                            new Object[]{ currency });
	}

	private String getRedemptionLabelText() {
		return MessageFormat.format(TableFactory.localizedLabel("colErtragProNominalWert"),
		                            new Object[]{ this.foreignCurrency ?
		                                          this.currencyChoice.getText() : "CHF" });
	}

	/**
	 * Ignores events while inactive. Otherwise it detaches listeners during refresh, because
	 * refresh writes to watched cells such as country, value type and tax flag. The finally block
	 * re-attaches them even if refresh throws.
	 */
	private void onChange(PropertyChangeEvent event) {
		if(!this.active) {
			return;
		}
		this.removeListeners();
		try {
			this.refresh(event);
		} finally {
			this.addListeners();
		}

	}

	/**
	 * Moves the links from the previous balances to the new ones. The new balances' count, owner
	 * and quantity cells follow this editor's count, owner and taxable amount. Listeners stay off
	 * while refreshing and are then attached, including those on the new balances.
	 */
	public void setBalances(PositionBalances balances) {
		this.removeListeners();
		if(this.balances != null) {
			this.balances.getCountCell()
			             .clearSource();
			this.balances.getOwnerCell()
			             .clearSource();
			this.balances.getQuantityCell()
			             .clearSource();
		}

		this.balances = balances;
		this.balances.getCountCell()
		             .setSource(this.getCount());
		this.balances.getOwnerCell()
		             .setSource(this.getOwnerChoice());
		this.balances.getQuantityCell()
		             .setSource(this.getTaxableAmount());
		this.refresh(null);
		this.addListeners();
	}

	public PositionBalances getBalances() {
		return this.balances;
	}

	/**
	 * Returns the per-unit label for the given currency and the percentage label, in that order.
	 */
	public static String[] taxLabels(String currency) {
		return new String[]{ KurslisteEditor.taxValueLabel(currency),
		                     "Steuerwert (%)" };
	}

	public IntegerCell getCount() {
		return this.count;
	}

	public BindableModel getTypeChoice() {
		return this.typeChoice;
	}

	public BindableModel getOwnerChoice() {
		return this.ownerChoice;
	}

	public BindableModel getCategoryChoice() {
		return this.categoryChoice;
	}

	public BindableModel getKindChoice() {
		return this.kindChoice;
	}

	public BindableModel getKindLabel() {
		return this.kindLabel;
	}

	public BindableModel getCountryChoice() {
		return this.countryChoice;
	}

	public DoubleCell getPercentField() {
		return this.percentField;
	}

	public DateField getStartDate() {
		return this.startDate;
	}

	public DateField getEndDate() {
		return this.endDate;
	}

	public BindableModel getSourceChoice() {
		return this.sourceChoice;
	}

	public BindableModel getOwnerGroupChoice() {
		return this.ownerGroupChoice;
	}

	public BooleanCell getForeignFlag() {
		return this.foreignFlag;
	}

	public BindableModel getRateChoice() {
		return this.rateChoice;
	}

	public BooleanCell getTaxFlag() {
		return this.taxFlag;
	}

	public BooleanCell getUsFlag() {
		return this.usFlag;
	}

	public BindableModel getValueTypeChoice() {
		return this.valueTypeChoice;
	}

	public BindableModel getCurrencyChoice() {
		return this.currencyChoice;
	}

	public BindableModel getCurrencyDisplay() {
		return this.currencyDisplay;
	}

	public DoubleCell getYearEndRate() {
		return this.yearEndRate;
	}

	public BindableModel getQuantityLabel() {
		return this.quantityLabel;
	}

	public DoubleCell getTaxableAmount() {
		return this.taxableAmount;
	}

	public BindableModel getTaxValueLabel() {
		return this.taxValueLabel;
	}

	public DoubleCell getWithheldField() {
		return this.withheldField;
	}

	public DoubleCell getForeignWithheldField() {
		return this.foreignWithheldField;
	}

	public DoubleCell getForeignTaxField() {
		return this.foreignTaxField;
	}

	public BindableModel getNominalLabel() {
		return this.nominalLabel;
	}

	public DoubleCell getParValueField() {
		return this.parValueField;
	}

	public DateField getTaxYearDate() {
		return this.taxYearDate;
	}

	public DoubleCell getDiscountField() {
		return this.discountField;
	}

	public BindableModel getNominalHeader() {
		return this.nominalHeader;
	}

	public BindableModel getIncomeLabel() {
		return this.incomeLabel;
	}

	public BindableModel getRedemptionLabel() {
		return this.redemptionLabel;
	}

	public BindableModel getPayoutLabel() {
		return this.payoutLabel;
	}

	public DoubleCell getReclaimField() {
		return this.reclaimField;
	}

	public DoubleCell getNwTotalField() {
		return this.nwTotalField;
	}

	/**
	 * Every watched cell reports here, and the event is passed on so that refresh can tell which
	 * cell changed.
	 */
	public void propertyChange(PropertyChangeEvent event) {
		this.onChange(event);
	}

	/**
	 * Requires balances to be set; copies the end quantity into the taxable amount, which the
	 * statement quantity then follows again even where one was typed.
	 */
	public void syncBalances() {
		// Fails if balances were never set, since it is used without a check.
		this.getTaxableAmount()
		    .setValue((this.getBalances().getEndQuantity()
		                   .getDoubleValue()));
		this.getBalances().getQuantityCell().resetOverride();
	}

	/**
	 * Picks the table by bondMode and sums one income column. Empty cells are skipped, so 250.0,
	 * empty and 100.0 give 350.0. A column with no values, or a missing column, gives null.
	 */
	public Double sumAmounts(boolean withWithholding) {
		CellTable table = this.bondMode ? this.bondTable : this.stockTable;
		int column;
		if(this.bondMode) {
			column = table.getColumnIndex(withWithholding ? nwIncomeWithWithholdingColumn
			                                              : nwIncomeWithoutWithholdingColumn);
		} else {
			column = table.getColumnIndex(withWithholding ? stkIncomeWithWithholdingColumn
			                                              : stkIncomeWithoutWithholdingColumn);
		}

		if(!(table == null) && (column != -1)) {
			Double sum = null;
			int row = 0;
			while(row < table.getRowCount()) {
				DoubleCell cell = (DoubleCell)table.getCell(row, column);
				if(!cell.isEmpty()) {
					sum = sum == null ? cell.getDoubleValue() : (sum + (cell.getDoubleValue()));
				}

				++row;
			}

			return sum;
		}

		return null;
	}

	/**
	 * Stops at the first row whose withholding box is ticked. A missing column or an empty table
	 * gives false.
	 */
	public boolean hasAnyWithheld() {
		CellTable table;
		int column;
		if(this.bondMode) {
			table = this.bondTable;
			column = this.bondTable.getColumnIndex(nwWithholdingColumn);
		} else {
			table = this.stockTable;
			column = this.stockTable.getColumnIndex(stkWithholdingColumn);
		}

		if(!(table == null) && (column != -1)) {
			int row = 0;
			while(row < table.getRowCount()) {
				if(((BooleanCell)table.getCell(row, column)).getBooleanValue()) {
					return true;
				}

				++row;
			}

			return false;
		}

		return false;
	}

	/**
	 * An owner group that WealthCategory does not know counts as not business wealth.
	 */
	private boolean isBusinessWealth() {
		boolean businessWealth = false;
		WealthCategory category = WealthCategory.fromCode(this.ownerGroupChoice.getText());
		if(category == null) {
			return businessWealth;
		}

		businessWealth = category.isBusinessWealth();
		return businessWealth;
	}

	/**
	 * Without balances the position counts as balanced. Otherwise it is unbalanced only when the
	 * difference is not equal to 0 and at least one transaction exists.
	 */
	public boolean isBalanced() {
		boolean balanced = true;
		if(this.getBalances() != null) {
			if(!NumberUtil.isEqual(this.getBalances().getDifference()
			                           .getDoubleValue(), 0.0)) {
				if(this.getBalances().getTransactions(true, true).size() > 0) {
					balanced = false;
				}
			}

			return balanced;
		}

		return balanced;
	}
}
