/*
 * Shows one KurslisteEditor as a form whose rows, table columns and income table depend on a few
 * of the editor's cells. The constructor makes fresh interest-rate cells, all widgets and the
 * grid, then applies the visibility for having no model. setPosition detaches from the previous
 * editor and rebinds every widget to the new editor's cells. It then sets titles and visibility
 * through refreshValues and starts listening to seven editor cells. Any change in those cells runs
 * refreshAll, which repeats refreshValues with listening paused. Shared state is positionModel
 * plus the two interest cells, which setPosition replaces each time.
 */
package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.beltavia.app.tool.ToolContext;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.SwingConstants;

/**
 * Edit panel for one KurslisteEditor. It listens to a few model cells that decide which fields,
 * table columns and income table are shown, and redoes that layout whenever one of them changes.
 */
public class SecurityDetailPanel extends JPanel implements PropertyChangeListener {
	NumberField valorNrField;
	private BoundCodeField isinField;
	BoundCodeField companyField;
	private BoundCodeField additionalInfoField;
	private BoundTextField securityTypeField;
	private BoundTextField countryField;
	private JLabel interestLabel;
	private NumberField interestRateField;
	private BoundTextField interestRateAltField;
	private JPanel spacerPanel;
	private JLabel emissionYearLabel;
	private BoundDatePicker emissionYearField;
	private JLabel redemptionDateLabel;
	private BoundDatePicker redemptionDateField;
	private BoundCodeField depositBankField;
	private JLabel depotSwissLabel;
	private ModelCheckBox depotSwissCheck;
	BoundTextField originField;
	private BoundTextField ownerField;
	private ModelCheckBox qualifiedHoldingCheck;
	private BoundTextField flatTaxField;
	private ModelCheckBox usCitizenCheck;
	private BoundTextField valueTypeField;
	private BoundTextField originalCurrencyField;
	private ValueLabel originalCurrencyTextField;
	private NumberField exchangeRateField;
	private ValueLabel nominalTextField;
	private NumberField nominalField;
	private ValueLabel taxValueTextField;
	private NumberField taxValueField;
	private NumberField taxValueOrigField;
	private NumberField taxValueChfField;
	private ValueLabel nwTextField;
	private NumberField nwField;
	private JLabel expiryLabel;
	private BoundDatePicker expiryDateField;
	private JLabel discountLabel;
	private NumberField discountField;
	private JPanel spacerPanel2;
	/**
	 * Holds the bond (NW) and stock income tables as two CardLayout cards; refreshValues picks one
	 * from the value type.
	 */
	private JPanel cardPanel;
	private NumberField effAdminField;
	private ModelCheckBox flatAdminCheckField;
	private NumberField flatAdminField;
	private PositionTable stockBinder;
	private PositionTable nwBinder;
	private JLabel interestOnSavingsLabel;
	private NumberField interestOnSavingsField;
	private JLabel bonusSharesLabel;
	private NumberField bonusSharesField;

	/**
	 * Null until the first setPosition; currentListeners, updateVisibility and isZ4 treat null as
	 * no model, while refreshValues dereferences it.
	 */
	private KurslisteEditor positionModel;
	private DateRange positionContext;
	/**
	 * Choice list of interest rates filled by createChoices and shown through
	 * interestRateAltField.
	 */
	private BindableModel choiceModel;
	/**
	 * Numeric interest cell shown through interestRateField; both interest cells are replaced on
	 * each setPosition and tied there to the editor's percent cell.
	 */
	private DoubleCell stateHolder;
	
	/**
	 * Order matters. createChoices builds the interest cells, which setPosition rebuilds per model. buildLayout
	 * needs every component. updateVisibility runs with no model, so the foreign-only parts start
	 * hidden. refreshValues is not called here because it needs a model.
	 */
	public SecurityDetailPanel(ToolContext R, DateRange positionContext) {
		this.positionContext = positionContext;
		createChoices();
		createComponents(R);
		buildLayout();
		updateVisibility();
		setOpaque(false);
		// The default component is the first of the three candidates below that the policy accepts
		// and that is either an editable text field or an enabled combo box.
		setFocusTraversalPolicy(new LayoutFocusTraversalPolicy() {
			@Override
			public Component getDefaultComponent(Container aCont) {
				Component[] components = new Component[]{valorNrField, companyField, originField};
				for (Component component : components) {
					if (accept(component)) {
						if (component instanceof JTextField) {
							if (((JTextField) component).isEditable()) {
								return component;
							}
						} else if (component instanceof JComboBox && ((JComboBox) component).isEnabled()) {
							return component;
						}
					}
				}
				// None of the three qualified, so the layout-order default applies.
				return super.getDefaultComponent(aCont);
			}
		});
		// As a policy provider this panel's policy governs traversal among its children without
		// the panel being a focus cycle root.
		setFocusTraversalPolicyProvider(true);
	}
	
	public void setPosition(KurslisteEditor newModel) {
		// Runs before positionModel changes, so it removes this listener from the previous
		// editor's cells; on the first call the model is null and nothing is removed.
		detachListeners();
		// New interest cells mean the widgets below are bound to cells that no earlier SyncBinding
		// was given.
		createChoices();
		
		// A null newModel throws here, after listeners were already detached and the interest
		// cells replaced.
		valorNrField.bind(newModel.getCount());
		isinField.bind(newModel.getTypeChoice());
		companyField.bind(newModel.getOwnerChoice());
		additionalInfoField.bind(newModel.getCategoryChoice());
		securityTypeField.bind(newModel.getKindChoice());
		countryField.bind(newModel.getCountryChoice());
		
		// Both rate widgets get their own cell, and the SyncBinding links both cells to the
		// editor's percent cell; setInterestVisible decides which widget shows.
		interestRateField.bind(stateHolder);
		interestRateAltField.bind(choiceModel);
		new SyncBinding(newModel.getPercentField(),
			new EditableCell2[]{stateHolder, choiceModel},
			new StateRule(SyncMode.SyncReadOnlyState));

		emissionYearField.bind(newModel.getStartDate());
		redemptionDateField.bind(newModel.getEndDate());
		originField.bind(newModel.getSourceChoice());
		ownerField.bind(newModel.getOwnerGroupChoice());
		qualifiedHoldingCheck.bindModel(newModel.getForeignFlag());
		flatTaxField.bind(newModel.getRateChoice());
		usCitizenCheck.bindModel(newModel.getTaxFlag());
		depotSwissCheck.bindModel(newModel.getUsFlag());
		valueTypeField.bind(newModel.getValueTypeChoice());
		originalCurrencyField.bind(newModel.getCurrencyChoice());
		originalCurrencyTextField.bind(newModel.getCurrencyDisplay());
		exchangeRateField.bind(newModel.getYearEndRate());
		nominalTextField.bind(newModel.getQuantityLabel());
		nominalField.bind(newModel.getTaxableAmount());
		taxValueTextField.bind(newModel.getTaxValueLabel());
		taxValueField.bind(newModel.getWithheldField());
		taxValueOrigField.bind(newModel.getForeignWithheldField());
		taxValueChfField.bind(newModel.getForeignTaxField());
		nwTextField.bind(newModel.getNominalLabel());
		nwField.bind(newModel.getParValueField());
		expiryDateField.bind(newModel.getTaxYearDate());
		discountField.bind(newModel.getDiscountField());
		effAdminField.bind(newModel.getFeeField());
		flatAdminCheckField.bindModel(newModel.getExemptFlag());
		flatAdminField.bind(newModel.getCreditField());
		interestOnSavingsField.bind(newModel.getReclaimField());
		bonusSharesField.bind(newModel.getNwTotalField());
		
		// Assigned only after binding, because refreshValues and attachListeners read
		// positionModel.
		positionModel = newModel;
		refreshValues();
		// Last step, so refreshValues above cannot trigger propertyChange for the new editor.
		attachListeners();
	}

	private void attachListeners() {
		EditableCell2[] cells = currentListeners();
		for (EditableCell2 cell : cells) {
			cell.addListener(this);
		}
	}

	private void detachListeners() {
		EditableCell2[] cells = currentListeners();
		for (EditableCell2 cell : cells) {
			cell.removeListener(this);
		}
	}

	private EditableCell2[] currentListeners() {
		// Lists exactly the cells that refreshValues, updateVisibility and isZ4 read for layout
		// decisions; with no model it is empty, so attach and detach do nothing.
		return positionModel == null ? new EditableCell2[0] : new EditableCell2[] {
			positionModel.getKindChoice(),
			positionModel.getValueTypeChoice(),
			positionModel.getRedemptionLabel(),
			positionModel.getIncomeLabel(),
			positionModel.getNominalHeader(),
			positionModel.getPayoutLabel(),
			positionModel.getMarkedFlag()
		};
	}
	
	private void updateVisibility() {
		// False when no model is set, so the constructor's call hides the depot check and shows
		// the withholding columns.
		boolean isBond = positionModel != null && positionModel.getMarkedFlag().getValue();
		depotSwissLabel.setVisible(isBond);
		depotSwissCheck.setVisible(isBond);
		
		CellTable stock = stockBinder.getTableHost().getCellTable();
		// Columns switch in complementary pairs: the two withholding columns show when the flag is
		// off, the flat tax credit and US retention columns when it is on.
		stockBinder.setColumnVisible(stock.getColumnIndex(KurslisteEditor.stkWithholdingColumn), !isBond);
		stockBinder.setColumnVisible(stock.getColumnIndex(KurslisteEditor.stkIncomeWithWithholdingColumn), !isBond);
		stockBinder.setColumnVisible(stock.getColumnIndex(KurslisteEditor.stkFlatTaxCreditColumn), isBond);
		stockBinder.setColumnVisible(stock.getColumnIndex(KurslisteEditor.stkUsRetentionColumn), isBond);
		
		CellTable nw = nwBinder.getTableHost().getCellTable();
		nwBinder.setColumnVisible(nw.getColumnIndex(KurslisteEditor.nwWithholdingColumn), !isBond);
		nwBinder.setColumnVisible(nw.getColumnIndex(KurslisteEditor.nwIncomeWithWithholdingColumn), !isBond);
		nwBinder.setColumnVisible(nw.getColumnIndex(KurslisteEditor.nwFlatTaxCreditColumn), isBond);
		nwBinder.setColumnVisible(nw.getColumnIndex(KurslisteEditor.nwUsRetentionColumn), isBond);
		
		// The income column title is switched here by the same flag, after refreshValues has set
		// the other titles.
		nwBinder.setColumnTitle(KurslisteEditor.nwIncomeWithoutWithholdingColumn, isBond ? "Ertrag\nCHF" : "Ertrag ohne VSt.\n(CHF)");
		stockBinder.setColumnTitle(KurslisteEditor.stkIncomeWithoutWithholdingColumn, isBond ? "Ertrag\nCHF" : "Ertrag ohne VSt.\n(CHF)");
	}

	private void refreshValues() {
		// Bond mode drives the interest rows, the effective-value row and which rate widget is
		// shown.
		setInterestVisible(positionModel.isBondMode());
		((CardLayout) cardPanel.getLayout()).show(cardPanel, positionModel.getValueTypeChoice().getValue().equalsIgnoreCase("NW") ? "CARD_WsDefaultNwErtrag" : "CARD_WsDefaultStkErtrag");
		// Four column titles come straight from editor label cells, which are among the listened
		// cells, so a title change triggers a refresh.
		stockBinder.setColumnTitle(KurslisteEditor.stkCapitalRepaymentColumn, positionModel.getRedemptionLabel().getValue());
		stockBinder.setColumnTitle(KurslisteEditor.stkIncomePerShareColumn, positionModel.getIncomeLabel().getValue());
		nwBinder.setColumnTitle(KurslisteEditor.nwNominalValueColumn, positionModel.getNominalHeader().getValue());
		nwBinder.setColumnTitle(KurslisteEditor.nwIncomeRateColumn, positionModel.getPayoutLabel().getValue());
		// Runs last so the flag-based title below overrides nothing set above, since it touches a
		// different column.
		updateVisibility();
	}

	private boolean isZ4() {
		// Compares ignoring case, so "z4" also matches; a null kind gives false because
		// equalsIgnoreCase(null) is false.
		return positionModel != null && "Z4".equalsIgnoreCase(positionModel.getKindChoice().getValue());
	}

	private void setInterestVisible(boolean visible) {
		// Bonus shares and interest on savings share the same grid cells, so showing exactly one
		// of each pair keeps them from overlapping.
		JComponent[] hiddenInterest1 = new JComponent[]{bonusSharesLabel, bonusSharesField};
		for (JComponent c : hiddenInterest1) {
			c.setVisible(!visible);
		}
		
		JComponent[] interestComponents = new JComponent[]{interestLabel, spacerPanel, emissionYearLabel, emissionYearField, redemptionDateLabel, redemptionDateField, interestOnSavingsLabel, interestOnSavingsField};
		for (JComponent c : interestComponents) {
			c.setVisible(visible);
		}
		
		// Trace: bond mode with a non-foreign currency hides the effective-value row; bond mode
		// with a foreign currency or any non-bond mode shows it.
		boolean effVisible = true;
		if (positionModel != null && visible && !positionModel.isForeignCurrency()) {
			effVisible = false;
		}
		
		JComponent[] effektivComponents = new JComponent[]{nwTextField, nwField, expiryLabel, expiryDateField, discountLabel, discountField, spacerPanel2};
		for (JComponent c : effektivComponents) {
			c.setVisible(effVisible);
		}

		// Both rate widgets occupy one cell; with interest visible exactly one shows, chosen by
		// isZ4, and with interest hidden neither does.
		interestRateField.setVisible(visible && !isZ4());
		interestRateAltField.setVisible(visible && isZ4());
	}

	// Interest rate choices from 1/8 up to 9 7/8 in steps of one eighth
	private void createChoices() {
		stateHolder = new DoubleCell();
		choiceModel = new BindableModel();
		List labels = new ArrayList();
		List values = new ArrayList();
		// The blank first entry, shown as a blank label, lets the choice be left empty.
		labels.add(" ");
		values.add(" ");
		String[] fractions = new String[]{"", " 1/8", " 1/4", " 3/8", " 1/2", " 5/8", " 3/4", " 7/8"};
		// Ten whole numbers times eight fractions give 80 steps; the zero step is skipped, so 79
		// rates plus the blank make 80 entries.
		for (int i = 0; i <= 9; i++) {
			double frac = 0.0;
			for (String fracPart : fractions) {
				double value = i + frac;
				// Eighths are exact in binary, so frac builds no rounding drift and only the first
				// step of i = 0 equals 0.0.
				if (value != 0.0d) {
					// Example: i = 2 with " 3/8" gives label "2 3/8" and value "2.375"; i = 1 with
					// "" gives "1" and "1.0".
					labels.add(Integer.toString(i) + fracPart);
					values.add(Double.toString(value));
				}
				frac += 0.125d;
			}
		}
		// Labels and values stay index-aligned because both lists grow in the same branch.
		choiceModel.setChoices((String[]) labels.toArray(new String[0]), (String[]) values.toArray(new String[0]));
	}

	private void createComponents(ToolContext R) {
		// Each widget gets a name string; the byte arguments are passed through unchanged to the
		// widget classes.
		valorNrField = new NumberField("ValorNr", (byte) 4);
		isinField = new BoundCodeField("IsinNr");
		companyField = new BoundCodeField("GesellschaftTitelWsBet");
		
		securityTypeField = new BoundTextField("WsArt", null, null, false);
		countryField = new BoundTextField("Staat", null, null, false);
		emissionYearLabel = new JLabel("Emissions-/Ausgabejahr");
		emissionYearField = new BoundDatePicker("EmissionsJahr", "yyyy");
		redemptionDateLabel = new JLabel("Rückzahlungsdatum");
		redemptionDateField = new BoundDatePicker("RueckzahlungsDatum");
		interestLabel = new JLabel("Zinssatz (%)");
		interestRateField = new NumberField("Zinssatz", (byte) 0);
		interestRateAltField = new BoundTextField("Zinssatz", null, null, false);
		// Starts hidden; setInterestVisible later decides between this and interestRateField.
		interestRateAltField.setVisible(false);
		
		spacerPanel = Messages.createSpacer("2dlu");
		
		depositBankField = new BoundCodeField("Depotbank");
		depositBankField.setAutoComplete(true);
		depotSwissLabel = new JLabel("Depot Schweiz");
		depotSwissCheck = new ModelCheckBox("");
		depotSwissCheck.setName("DepotSchweiz");
		
		originField = new BoundTextField("Herkunft", null, null, true);
		ownerField = new BoundTextField("EigentuemerPG", null, null, true);
		qualifiedHoldingCheck = new ModelCheckBox("Qualifizierte Beteiligung");
		qualifiedHoldingCheck.setName("QualifizierteBeteiligung");

		flatTaxField = new BoundTextField("PauschSteueranrProz", null, null, true, true, true, (byte) 3);
		usCitizenCheck = new ModelCheckBox("");
		usCitizenCheck.setName("UsBuerger");
		
		additionalInfoField = new BoundCodeField("ZusAngaben");
		
		valueTypeField = new BoundTextField("WertArt", null, null, false);
		originalCurrencyField = new BoundTextField("OriginalWaehrung", null, null, true);
		originalCurrencyTextField = new ValueLabel("OriginalWaehrung");
		originalCurrencyTextField.setHorizontalAlignment(SwingConstants.LEFT);
		exchangeRateField = new NumberField("kurs", (byte) 0);
		nominalTextField = new ValueLabel("StkOderNennwert");
		nominalField = new NumberField("StkOderNennwert", (byte) 1);
		taxValueTextField = new ValueLabel("SteuerwertProStkOderProzent");
		// Shows a constant until setPosition rebinds it to the editor's tax value label.
		taxValueTextField.bind(KurslisteEditor.constantValue("WWW"));
		taxValueField = new NumberField("SteuerwertProStkOderProzent", (byte) 0);
		taxValueOrigField = new NumberField("SteuerwertOriginalWaehrung", (byte) 1);
		taxValueChfField = new NumberField("SteuerwertCHF", (byte) 1);
		nwTextField = new ValueLabel("NwOderMindestNW");
		nwField = new NumberField("NennwertOderMindNennwert", (byte) 0);
		expiryLabel = new JLabel("Ablaufjahr der Sperrfrist");
		expiryDateField = new BoundDatePicker("AblaufSperrfrist", "yyyy");
		discountLabel = new JLabel("Diskontwert (%)");
		discountField = new NumberField("Diskontwert", (byte) 6);
		spacerPanel2 = Messages.createSpacer("2dlu");
		
		cardPanel = new JPanel(new CardLayout());
		cardPanel.setOpaque(false);
		TableCellHost stockTable = TableFactory.buildStockTable(R);
		stockBinder = new PositionTable(stockTable);
		// Both income tables show four rows before their scroll panes scroll.
		stockBinder.setVisibleRowCount(4);
		TableCellHost nwTable = TableFactory.buildBondTable(R);
		nwBinder = new PositionTable(nwTable);
		nwBinder.setVisibleRowCount(4);
		
		effAdminField = new NumberField("EffVerwaltungskosten");
		flatAdminCheckField = new ModelCheckBox("");
		flatAdminField = new NumberField("PauschVerwKostenBetrag", (byte) 1);
		
		interestOnSavingsLabel = new JLabel("Zinsen auf Sparkapitalien");
		interestOnSavingsField = new NumberField("ZinsenAufSparkapitalien", (byte) 1);
		bonusSharesLabel = new JLabel("Erträge aus Gratisaktien");
		bonusSharesField = new NumberField("ErtraegeGA", (byte) 1);
	}

	private void buildLayout() {
		// Odd columns hold content and even columns are fixed gaps; columns 5 and 9 grow while the
		// 60dlu value columns stay fixed.
		FormLayout layout = new FormLayout(
			"pref, 4dlu, fill:60dlu, 4dlu, pref:grow, 4dlu, fill:60dlu, 4dlu, pref:grow, 2dlu, fill:60dlu, 2dlu, fill:60dlu",
			"fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, pref, fill:pref, 2dlu, fill:pref, 4dlu, fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, fill:pref, fill:pref, fill:pref, 4dlu, fill:pref, fill:pref:grow"
		);
		// Rows 3, 9, 13 and 15 share one height so the single-line rows line up.
		layout.setRowGroups(new int[][]{{3, 9, 13, 15}});
		PanelBuilder builder = new PanelBuilder(layout, this);
		CellConstraints constraints = new CellConstraints();
		
		// first row
		builder.addSeparator(Messages.getString("WertpapierAngaben"), constraints.xyw(1, 1, 13));
		
		// second row
		builder.addLabel(Messages.getString("lblValorenNr"), constraints.xy(1, 3));
		builder.add(valorNrField, constraints.xy(3, 3));
		builder.addLabel("ISIN", constraints.xy(5, 3));
		builder.add(isinField, constraints.xy(7, 3));
		
		// third row
		builder.addLabel(Messages.getString("lblGesTitel"), constraints.xy(1, 5));
		// Spans columns 3 to 13, the full width right of the label column.
		builder.add(companyField, constraints.xyw(3, 5, 11));
		
		// fourth row
		builder.addLabel("Zusätzl. Angaben", constraints.xy(1, 7));
		builder.add(additionalInfoField, constraints.xyw(3, 7, 11));
		
		// fifth row
		builder.addLabel(Messages.getString("lblWertschriftenart"), constraints.xy(1, 9));
		builder.add(securityTypeField, constraints.xyw(3, 9, 5));
		builder.addLabel("Staat", constraints.xy(9, 9));
		builder.add(countryField, constraints.xyw(11, 9, 3));
		
		// sixth row
		builder.add(emissionYearLabel, constraints.xy(1, 11));
		builder.add(emissionYearField, constraints.xy(3, 11));
		builder.add(redemptionDateLabel, constraints.xy(5, 11));
		builder.add(redemptionDateField, constraints.xy(7, 11));
		builder.add(interestLabel, constraints.xyw(9, 11, 1));
		builder.add(interestRateField, constraints.xy(11, 11));
		// Shares cell (11, 11) with interestRateField; setInterestVisible keeps at most one of
		// them visible.
		builder.add(interestRateAltField, constraints.xy(11, 11));
		
		// seventh row
		builder.add(spacerPanel, constraints.xy(1, 12));
		
		// eighth row
		builder.addLabel("Wertschriftenkategorie", constraints.xy(1, 13));
		builder.add(createCapitalPanel(), constraints.xy(3, 13));
		builder.add(qualifiedHoldingCheck, constraints.xy(5, 13));
		builder.addLabel("Pausch. Steueranr. %", constraints.xy(9, 13));
		builder.add(flatTaxField, constraints.xy(11, 13));
		builder.add(createUsPanel(), constraints.xy(13, 13));
		
		// ninth row
		builder.addLabel("Depotbank", constraints.xy(1, 15));
		builder.add(depositBankField, constraints.xyw(3, 15, 5));
		builder.add(depotSwissLabel, constraints.xy(9, 15));
		builder.add(depotSwissCheck, constraints.xyw(11, 15, 3));
		
		// tenth row
		DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
		// The separator title holds the range end date in day.month.year format, fixed at layout
		// time; a later change of the range does not update it.
		String label = "Steuerwert per " + df.format(positionContext.getTo());
		builder.addSeparator(label, constraints.xyw(1, 17, 9));
		// The original-currency value label becomes the separator's caption, so that header
		// follows the bound currency display.
		builder.add(DefaultComponentFactory.getInstance().createSeparator(originalCurrencyTextField), constraints.xy(11, 17));
		builder.addSeparator("CHF", constraints.xy(13, 17));
		
		// eleventh row
		builder.addLabel("Wertart", constraints.xy(1, 19));
		builder.add(valueTypeField, constraints.xy(3, 19));
		builder.addLabel("Originalwährung", constraints.xy(5, 19));
		builder.add(originalCurrencyField, constraints.xy(7, 19));
		builder.addLabel("Devisenkurs", constraints.xy(9, 19));
		// The exchange rate sits in column 13 under the CHF header, leaving column 11 empty in
		// this row.
		builder.add(exchangeRateField, constraints.xy(13, 19));
		
		// twelfth row
		builder.add(nominalTextField, constraints.xy(1, 21));
		builder.add(nominalField, constraints.xy(3, 21));
		builder.add(taxValueTextField, constraints.xy(5, 21));
		builder.add(taxValueField, constraints.xy(7, 21));
		builder.addLabel("Steuerwert", constraints.xy(9, 21));
		builder.add(taxValueOrigField, constraints.xy(11, 21));
		builder.add(taxValueChfField, constraints.xy(13, 21));
		
		// thirteenth row
		builder.add(nwTextField, constraints.xy(1, 23));
		builder.add(nwField, constraints.xy(3, 23));
		builder.add(expiryLabel, constraints.xy(5, 23));
		builder.add(expiryDateField, constraints.xy(7, 23));
		builder.add(discountLabel, constraints.xy(9, 23));
		builder.add(discountField, constraints.xy(11, 23));
		
		// fourteenth row
		builder.add(spacerPanel2, constraints.xy(1, 24));
		
		// fifteenth row
		builder.addLabel("Verwaltungskosten (eff.)", constraints.xy(1, 25));
		builder.add(effAdminField, constraints.xy(3, 25));
		builder.addLabel("Verwaltungskosten (pausch.)", constraints.xy(5, 25));
		builder.add(createAdminPanel(), constraints.xy(7, 25));
		builder.add(interestOnSavingsLabel, constraints.xyw(9, 25, 3));
		// Both labels and both fields share the same cells; setInterestVisible shows one pair at a
		// time.
		builder.add(bonusSharesLabel, constraints.xyw(9, 25, 3));
		builder.add(interestOnSavingsField, constraints.xy(13, 25));
		builder.add(bonusSharesField, constraints.xy(13, 25));
		
		// sixteenth row
		builder.addSeparator("Erträge", constraints.xyw(1, 27, 13));
		
		// seventeenth row
		cardPanel.add(Messages.createScrollPane(nwBinder.getView()), "CARD_WsDefaultNwErtrag");
		cardPanel.add(Messages.createScrollPane(stockBinder.getView()), "CARD_WsDefaultStkErtrag");
		// Row 28 is the only growing row, so extra height goes to the income tables.
		builder.add(cardPanel, constraints.xyw(1, 28, 13));
		
		builder.getPanel();
	}

	private JPanel createUsPanel() {
		FormLayout layout = new FormLayout(
			"pref, 2dlu, pref",
			"fill:pref:grow");
		
		PanelBuilder builder = new PanelBuilder(layout);
		// Added without constraints, the check goes to the builder's first cell, column 1; the
		// label goes to column 3.
		builder.add(usCitizenCheck);
		builder.addLabel("US-Bürger", "3, 1");
		
		JPanel result = builder.getPanel();
		// Non-opaque so the enclosing panel's background shows through; the two helpers below do
		// the same.
		result.setOpaque(false);
		return result;
	}

	private JPanel createCapitalPanel() {
		FormLayout layout = new FormLayout(
			"10dlu:grow, 2dlu, 10dlu:grow",
			"fill:pref:grow");
		
		PanelBuilder builder = new PanelBuilder(layout);
		// Origin and owner group sit side by side in two equal growing columns within the single
		// grid cell (3, 13).
		builder.add(originField);
		builder.add(ownerField, "3, 1");
		
		JPanel result = builder.getPanel();
		result.setOpaque(false);
		return result;
	}

	private JPanel createAdminPanel() {
		FormLayout layout = new FormLayout(
			"pref, 2dlu, 10dlu:grow",
			"fill:pref:grow");
		
		PanelBuilder builder = new PanelBuilder(layout);
		// The flat-cost check sits in the first column and its amount fills the growing third
		// column.
		builder.add(flatAdminCheckField);
		builder.add(flatAdminField, "3, 1");
		
		JPanel result = builder.getPanel();
		result.setOpaque(false);
		return result;
	}

	/** Stops following the bound editor. */
	public void release() {
		detachListeners();
	}

	/**
	 * updateVisibility resets the listed columns on every refresh, so column visibility changed
	 * through these tables by callers can be overwritten.
	 */
	public PositionTable getStockBinder() {
		return stockBinder;
	}

	public PositionTable getNwBinder() {
		return nwBinder;
	}

	/**
	 * Listening is paused so a listened cell changing during the refresh does not call
	 * propertyChange recursively; finally re-attaches even if refreshValues throws.
	 */
	private void refreshAll() {
		detachListeners();
		try {
			refreshValues();
		} finally {
			attachListeners();
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Any change in any of the seven listened cells redoes the whole layout, whatever the
		// property.
		refreshAll();
	}
}
