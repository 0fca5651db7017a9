/*
 * Lays out one CoinValuation as a form on a thirteen-column grid with no tables and no visibility
 * switching. The constructor creates every field with an empty name and places it in the grid.
 * populate then binds each field to one cell of the given valuation. The grid date is fixed from
 * the range when the panel is built.
 */
package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SecurityPositionPanel extends JPanel {
	
	private BoundTextField securityTypeField;
	private ValueLabel categoryField;
	private BoundTextField countryField;
	private BoundTextField unitField;
	private NumberField valorNrField;
	private BoundCodeField isinField;
	private BoundCodeField companyField;
	private BoundDatePicker buyDateField;
	private BoundDatePicker sellDateField;
	private BoundTextField categoryLeftField;
	private BoundTextField categoryRightField;
	private BoundTextField valueTypeField;
	private BoundTextField originalCurrencyField;
	private ValueLabel taxValueHeaderField;
	private NumberField exchangeRateField;
	private NumberField quantityField;
	private NumberField taxValuePerUnitField;
	private NumberField taxValueField;
	private NumberField taxValueChfField;
	private NumberField adminCostEffField;
	private ModelCheckBox flatCostFlagField;
	private NumberField flatCostField;

	/**
	 * Read only while building the layout, to put the range end date into the tax value separator.
	 */
	private DateRange positionContext;
	
	public SecurityPositionPanel(DateRange positionContext) {
		this.positionContext = positionContext;
		createFields();
		buildLayout();
		setOpaque(false);
	}
	
	/**
	 * Rebinds all 22 fields on each call and registers no listeners, so calling it again just
	 * switches the fields to the new valuation's cells.
	 */
	public void populate(CoinValuation data) {
		securityTypeField.bind(data.getMetalType());
		// This widget sits in the label column, so that row's caption text comes from the
		// valuation rather than a fixed string.
		categoryField.bind(data.getTypeLabel());
		countryField.bind(data.getSubtype());
		unitField.bind(data.getUnit());
		valorNrField.bind(data.getValorNumber());
		isinField.bind(data.getIsin());
		companyField.bind(data.getFilter());
		buyDateField.bind(data.getRateDate());
		sellDateField.bind(data.getValueDate());
		categoryLeftField.bind(data.getOrigin());
		categoryRightField.bind(data.getOwnerGroup());
		valueTypeField.bind(data.getValueType());
		originalCurrencyField.bind(data.getCurrency());
		// Bound into the separator header created in buildLayout, so the column header shows the
		// valuation's currency code.
		taxValueHeaderField.bind(data.getCurrencyCode());
		exchangeRateField.bind(data.getExchangeRate());
		quantityField.bind(data.getQuantity());
		taxValuePerUnitField.bind(data.getValue());
		taxValueField.bind(data.getPurchasePrice());
		taxValueChfField.bind(data.getSecondPurchase());
		adminCostEffField.bind(data.getTotalValue());
		flatCostFlagField.bindModel(data.getTaxSettings());
		flatCostField.bind(data.getTaxValue());
	}

	private void buildLayout() {
		// The same column plan as the detail panel: odd columns for content, even columns as gaps.
		FormLayout layout = new FormLayout(
			"pref, 4dlu, fill:60dlu, 4dlu, pref:grow, 4dlu, fill:60dlu, 4dlu, pref:grow, 2dlu, fill:60dlu, 2dlu, fill:60dlu",
			"pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, pref, 2dlu, pref, 2dlu, fill:pref, 4dlu, pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, 4dlu, fill:pref:grow"
		);
		// Rows 3 to 13 share one height so the top block lines up.
		layout.setRowGroups(new int[][]{{3, 5, 7, 9, 11, 13}});
		PanelBuilder builder = new PanelBuilder(layout, this);
		CellConstraints constraints = new CellConstraints();
		// Steps by two to skip each gap row. Trace: separator 1, type 3, category 5, unit 7,
		// company 9, dates 11, category panel 13, tax separator 15, value type 17, quantity 19,
		// costs 21.
		int rowOffset = 1;
		builder.addSeparator(Messages.getString("WertpapierAngaben"), constraints.xyw(1, rowOffset, 13)); rowOffset += 2;
		builder.addLabel("Wertschriftenart", constraints.xy(1, rowOffset));
		builder.add(securityTypeField, constraints.xyw(3, rowOffset, 5));
		builder.addLabel("Valoren-Nr.", constraints.xy(9, rowOffset));
		builder.add(valorNrField, constraints.xy(11, rowOffset)); rowOffset += 2;
		builder.add(categoryField, constraints.xy(1, rowOffset));
		builder.add(countryField, constraints.xyw(3, rowOffset, 3));
		builder.addLabel("ISIN", constraints.xy(9, rowOffset));
		builder.add(isinField, constraints.xy(11, rowOffset)); rowOffset += 2;
		builder.addLabel("Einheit", constraints.xy(1, rowOffset));
		builder.add(unitField, constraints.xyw(3, rowOffset, 3)); rowOffset += 2;
		builder.addLabel("Bank, Gesellschaft", constraints.xy(1, rowOffset));
		builder.add(companyField, constraints.xyw(3, rowOffset, 11)); rowOffset += 2;
		builder.addLabel("Kaufdatum", constraints.xy(1, rowOffset));
		builder.add(buyDateField, constraints.xy(3, rowOffset));
		builder.addLabel("Verkaufsdatum", constraints.xy(9, rowOffset));
		builder.add(sellDateField, constraints.xy(11, rowOffset)); rowOffset += 2;
		builder.addLabel("Wertschriftenkategorie", constraints.xy(1, rowOffset));
		// Row 13 is not followed by a step in the same statement; the separate step below moves to
		// row 15.
		builder.add(createCategoryPanel(), constraints.xy(3, rowOffset));
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
		// Day.month.year with a four-digit year, fixed when the panel is built.
		String label = "Steuerwert per " + df.format(positionContext.getTo());
		rowOffset += 2;
		builder.addSeparator(label, constraints.xyw(1, rowOffset, 9));
		// The currency code label becomes the separator's caption above column 11.
		builder.add(DefaultComponentFactory.getInstance().createSeparator(taxValueHeaderField), constraints.xy(11, rowOffset));
		builder.addSeparator("CHF", constraints.xy(13, rowOffset)); rowOffset += 2;
		builder.addLabel("Wertart", constraints.xy(1, rowOffset));
		builder.add(valueTypeField, constraints.xy(3, rowOffset));
		builder.addLabel("Originalwährung", constraints.xy(5, rowOffset));
		builder.add(originalCurrencyField, constraints.xy(7, rowOffset));
		builder.addLabel("Devisenkurs", constraints.xy(9, rowOffset));
		builder.add(exchangeRateField, constraints.xy(13, rowOffset)); rowOffset += 2;
		builder.addLabel("Anzahl", constraints.xy(1, rowOffset));
		builder.add(quantityField, constraints.xy(3, rowOffset));
		builder.addLabel("Steuerwert pro Stück", constraints.xy(5, rowOffset));
		builder.add(taxValuePerUnitField, constraints.xy(7, rowOffset));
		builder.addLabel("Steuerwert", constraints.xy(9, rowOffset));
		builder.add(taxValueField, constraints.xy(11, rowOffset));
		builder.add(taxValueChfField, constraints.xy(13, rowOffset)); rowOffset += 2;
		builder.addLabel("Verwaltungskosten (eff.)", constraints.xy(1, rowOffset));
		builder.add(adminCostEffField, constraints.xy(3, rowOffset));
		builder.addLabel("Verwaltungskosten (pausch.)", constraints.xy(5, rowOffset));
		// Row 21 is the last one used; the empty growing row 23 takes up extra height.
		builder.add(createFlatCostPanel(), constraints.xy(7, rowOffset));
	}

	private JPanel createCategoryPanel() {
		FormLayout layout = new FormLayout(
			"10dlu:grow, 2dlu, 10dlu:grow",
			"fill:pref:grow");
		
		PanelBuilder builder = new PanelBuilder(layout);
		// Both category fields split the single cell (3, 13) into two equal growing columns.
		builder.add(categoryLeftField);
		builder.add(categoryRightField, "3, 1");
		
		JPanel result = builder.getPanel();
		result.setOpaque(false);
		return result;
	}

	private JPanel createFlatCostPanel() {
		FormLayout layout = new FormLayout(
			"pref, 2dlu, 10dlu:grow",
			"fill:pref:grow");
		
		PanelBuilder builder = new PanelBuilder(layout);
		// The check sits at the builder's first cell and the amount fills the growing third
		// column.
		builder.add(flatCostFlagField);
		builder.add(flatCostField, "3, 1");
		
		JPanel result = builder.getPanel();
		result.setOpaque(false);
		return result;
	}

	private void createFields() {
		// All fields get empty name strings; the byte arguments pass through to NumberField
		// unchanged.
		securityTypeField = new BoundTextField("", null, null, false);
		categoryField = new ValueLabel("");
		countryField = new BoundTextField("", null, null, false);
		unitField = new BoundTextField("", null, null, false);
		valorNrField = new NumberField("");
		isinField = new BoundCodeField("");
		companyField = new BoundCodeField("");
		buyDateField = new BoundDatePicker();
		sellDateField = new BoundDatePicker();
		categoryLeftField = new BoundTextField("", null, null, true);
		categoryRightField = new BoundTextField("", null, null, true);
		valueTypeField = new BoundTextField("", null, null, false);
		originalCurrencyField = new BoundTextField("", null, null, true);
		// Left alignment keeps the currency code at the start of its separator header.
		taxValueHeaderField = new ValueLabel(""); taxValueHeaderField.setHorizontalAlignment(SwingConstants.LEFT);
		exchangeRateField = new NumberField("");
		quantityField = new NumberField("", (byte) 1);
		taxValuePerUnitField = new NumberField("");
		taxValueField = new NumberField("", (byte) 1);
		taxValueChfField = new NumberField("", (byte) 1);
		adminCostEffField = new NumberField("", (byte) 1);
		flatCostFlagField = new ModelCheckBox("");
		flatCostField = new NumberField("", (byte) 1);
	}
}
