/*
 * Shows the tax-form details of one account or security: identification fields, then sections for
 * tax value, income, and administration costs and savings interest, with original-currency and CHF
 * amount columns. setSecurity binds each field to a TaxAccountForm and, through the two listener
 * objects, subscribes to two of its cells. The currency choice, whose boolean value drives
 * updateTaxFieldsVisibility, is one; the account type field, whose code drives
 * updateIncomeVisibility, is the other. Between them, the two visibility methods decide which rows
 * show, and both control the with-withholding income rows. Components are created first and then
 * placed in a fixed row plan, and updateIncomeVisibility reads arrays that are filled during
 * layout.
 */
package unnamed;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class SecurityDetailPanel2 extends JPanel {

  private BoundTextField wertschriftenArtField, staatField, kontoartField;
  private JLabel pauschSteuerLabel;
  private BoundTextField pauschSteueranrProzField;
  private BoundCodeField kontoDepotNrField;
  private JLabel depotSchweizLabel;
  private ModelCheckBox depotSchweizField;
  private ValueLabel bankField;
  private BoundCodeField bankOderGesellschaftField;
  private BoundTextField originalWaehrungField;
  private ValueLabel zugangsdatumField;
  private BoundDatePicker zugangsdatumPicker;
  private ValueLabel abgangsdatumField;
  private BoundDatePicker abgangsdatumPicker;
  private BoundTextField herkunftField, herkunftTwoField;
  /**
   * Filled by layoutComponents with the three header components of the tax value section, so they
   * can be hidden as a group.
   */
  private Component[] steuerwertSeparators;
  private JPanel steuerwertSpacer;
  private ValueLabel steuerwertOriginalWaehrungField;
  private JLabel devisenkursLabel;
  private NumberField devisenKursSteuerwertField;
  private JPanel steuerwertRowPanel;
  private ValueLabel steuerwertField;
  private NumberField steuerwertOriginalWaehrungAmount, steuerwertChfAmount;
  private JPanel steuerwertGapPanel;
  /**
   * Filled by layoutComponents with the three header components of the income section, hidden
   * together for ErtragloseKapitalie.
   */
  private Component[] ertragSeparators;
  private ValueLabel ertragOriginalWaehrungField;
  private JPanel ertragSpacerPanel;
  private JLabel ertragDevisenkursLabel;
  private NumberField ertragDevisenKursField;
  private JPanel ertragRowPanel;
  private JLabel ertragVstLabel;
  private NumberField ertragMitVstOriginalWaehrungAmount, ertragMitVstChfAmount;
  private JPanel ertragMitVstPanel;
  private JLabel ertragOhneVstLabel;
  private NumberField ertragOhneVstOriginalWaehrungAmount, ertragOhneVstChfAmount;
  private JPanel ertragOhneVstPanel;
  private JLabel gratisAktienLabel;
  private NumberField gratisAktienOriginalWaehrungAmount, gratisAktienChfAmount;
  private JPanel gratisAktienPanel;
  private JLabel pauschSteueranrechnungLabel;
  private NumberField pauschSteueranrechnungOriginalWaehrungAmount, pauschSteueranrechnungChfAmount;
  private JPanel rueckbehaltUsaPanel;
  private JLabel rueckbehaltUsaLabel;
  private NumberField rueckbehaltUsaOriginalWaehrungAmount, rueckbehaltUsaChfAmount;
  private JPanel verwaltungsSpacerPanel;
  private JPanel verwaltungsRowPanel;
  /**
   * Reporting period; only its end date is used, in the tax value section header.
   */
  private DateRange account;
  private NumberField effVerwKostenField;
  private ModelCheckBox pauschVerwKostenField;
  private NumberField pauschVerwKostenBetragField;
  private JLabel zinsenLabel;
  private NumberField zinsenAufSparkapitalienField;
  /**
   * Currency choice of the bound form; its boolean value switches the foreign-tax rows. Null until
   * setSecurity, and while null both visibility methods treat it as false.
   */
  private BooleanCell selectedSecurity;
  private PanelRefreshListener refreshListener;
  /**
   * Account type field of the bound form, whose code is mapped to an AccountType; kept so its
   * listener can be removed when another form is bound.
   */
  private BindableModel selectedPosition;
  private PanelRecalcListener recalcListener;

  public SecurityDetailPanel2(final DateRange date) {
    this.account = date;
    initComponents();
    // Runs after the components exist but before layout, with no form bound, so rows shown only
    // for a true currency choice start hidden; it reads no layout-built arrays, unlike
    // updateIncomeVisibility.
    updateTaxFieldsVisibility();
    layoutComponents();
    setOpaque(false);
  }

  private void initComponents() {
    wertschriftenArtField = new BoundTextField("WsArt", null, null, false);
    staatField = new BoundTextField("Staat", null, null, false);
    kontoartField = new BoundTextField("KtoArt", null, null, false);
    pauschSteuerLabel = new JLabel("Pausch. Steueranr. %");
    pauschSteueranrProzField = new BoundTextField("PauschSteueranrProz", null, null, true, true, true, (byte) 3);
    kontoDepotNrField = new BoundCodeField("KtoDepotNr");
    // Alignment 4 is SwingConstants.RIGHT; the 2 used for the currency labels below is
    // SwingConstants.LEFT.
    depotSchweizLabel = new JLabel("Depot Schweiz", 4);
    depotSchweizField = new ModelCheckBox("");
    depotSchweizField.setName("DepotSchweiz");
    bankField = new ValueLabel("BankOderGesellschaft");
    bankOderGesellschaftField = new BoundCodeField("BankOderGesellschaft");
    originalWaehrungField = new BoundTextField("OriginalWaehrung", null, null, true);
    zugangsdatumField = new ValueLabel("Zugangsdatum");
    zugangsdatumPicker = new BoundDatePicker("Zugangsdatum");
    abgangsdatumField = new ValueLabel("Abgangsdatum");
    abgangsdatumField.setHorizontalAlignment(4);
    abgangsdatumPicker = new BoundDatePicker("Abgangsdatum");
    herkunftField = new BoundTextField("Herkunft", null, null, true);
    herkunftTwoField = new BoundTextField("Herkunft", null, null, true);

    // Also used as the text of a section separator in layoutComponents, so the bound currency
    // appears as the original-currency column header.
    steuerwertOriginalWaehrungField = new ValueLabel("OriginalWaehrungSteuerwert", "CHF");
    steuerwertOriginalWaehrungField.setHorizontalAlignment(2);
    // Spacers sit in their own pref rows and are hidden together with the rows they separate,
    // giving the sections their vertical gaps.
    steuerwertSpacer = Messages.createSpacer("2dlu");
    devisenkursLabel = new JLabel("Devisenkurs");
    devisenKursSteuerwertField = new NumberField("DevisenKursSteuerwert", (byte) 0);
    steuerwertRowPanel = Messages.createSpacer("2dlu");
    steuerwertField = new ValueLabel("Steuerwert");
    steuerwertOriginalWaehrungAmount = new NumberField("SteuerwertOriginalWaehrung", (byte) 1);
    steuerwertChfAmount = new NumberField("SteuerwertCHF", (byte) 1);
    steuerwertGapPanel = Messages.createSpacer("4dlu");
    ertragOriginalWaehrungField = new ValueLabel("OriginalWaehrungErtrag", "CHF");
    ertragOriginalWaehrungField.setHorizontalAlignment(2);
    ertragSpacerPanel = Messages.createSpacer("2dlu");
    ertragDevisenkursLabel = new JLabel("Devisenkurs");
    ertragDevisenKursField = new NumberField("DevisenKursErtrag", (byte) 0);
    ertragRowPanel = Messages.createSpacer("2dlu");
    ertragVstLabel = new JLabel("Ertrag mit Verrechnungssteuer");
    ertragMitVstOriginalWaehrungAmount = new NumberField("ErtragMitVstOriginalWaehrung", (byte) 1);
    ertragMitVstChfAmount = new NumberField("ErtragMitVstCHF", (byte) 1);
    ertragMitVstPanel = Messages.createSpacer("2dlu");
    ertragOhneVstLabel = new JLabel("Ertrag ohne Verrechnungssteuer");
    ertragOhneVstOriginalWaehrungAmount = new NumberField("ErtragOhneVstOriginalWaehrung", (byte) 1);
    ertragOhneVstChfAmount = new NumberField("ErtragOhneVstCHF", (byte) 1);
    ertragOhneVstPanel = Messages.createSpacer("2dlu");
    gratisAktienLabel = new JLabel("Davon Gratisaktien");
    gratisAktienOriginalWaehrungAmount = new NumberField("GratisAktienOriginalWaehrung", (byte) 1);
    gratisAktienChfAmount = new NumberField("GratisAktienCHF", (byte) 1);
    gratisAktienPanel = Messages.createSpacer("2dlu");
    pauschSteueranrechnungLabel = new JLabel("Pausch. Steueranrechnung");
    pauschSteueranrechnungOriginalWaehrungAmount = new NumberField("PauschSteueranrBetragOriginalWaehrung", (byte) 1);
    pauschSteueranrechnungChfAmount = new NumberField("PauschSteueranrBetragCHF", (byte) 1);
    rueckbehaltUsaPanel = Messages.createSpacer("2dlu");
    rueckbehaltUsaLabel = new JLabel("Rückbehalt USA");
    rueckbehaltUsaOriginalWaehrungAmount = new NumberField("RueckbehaltUsaOriginalWaehrung", (byte) 1);
    rueckbehaltUsaChfAmount = new NumberField("RueckbehaltUsaCHF", (byte) 1);
    verwaltungsSpacerPanel = Messages.createSpacer("2dlu");
    verwaltungsRowPanel = Messages.createSpacer("2dlu");
    effVerwKostenField = new NumberField("EffVerwKosten", (byte) 1);
    pauschVerwKostenField = new ModelCheckBox("");
    pauschVerwKostenField.setName("PauschVerwKosten");
    pauschVerwKostenBetragField = new NumberField("PauschVerwKostenBetrag", (byte) 1);
    zinsenLabel = new JLabel("Zinsen auf Sparkapitalien");
    zinsenAufSparkapitalienField = new NumberField("ZinsenAufSparkapitalien", (byte) 1);
    // Created once and reused across setSecurity calls, so the same instance can be removed from
    // the previous form's cell.
    refreshListener = new PanelRefreshListener(this);
    recalcListener = new PanelRecalcListener(this);
  }

  private void layoutComponents() {
    // Thirteen columns: labels in 1, original-currency amounts in 3, CHF amounts in 5, and a
    // growing gap at 8 that pushes the right-hand label and value columns 9 to 13 to the edge.
    FormLayout layout = new FormLayout("pref, 2dlu, fill:60dlu, 2dlu, fill:60dlu, 2dlu, fill:60dlu, 2dlu:grow, fill:[30dlu,pref], 2dlu, fill:60dlu, 2dlu, fill:58dlu",

        "pref, 2dlu, fill:pref, 2dlu, fill:pref, 2dlu, pref, 2dlu, pref, 2dlu, fill:pref, 2dlu, pref, 2dlu, " + "fill:pref, 4dlu, pref, pref, pref, pref, pref, pref, pref, pref, pref, pref, pref, pref, pref, "
            + "pref, pref, pref, pref, pref, pref, pref, pref, pref, 2dlu, pref, 2dlu," + " pref, fill:pref:grow");
    // Gives identification rows 3 to 15 one shared height so fields, pickers and the checkbox line
    // up. Rows 17 to 38 are plain pref rows with no gap rows; the spacer panels supply the gaps,
    // and row 43 grows to absorb leftover height.
    layout.setRowGroups(new int[][] { { 3, 5, 7, 9, 11, 13, 15 } });

    PanelBuilder builder = new PanelBuilder(layout, this);
    CellConstraints cc = new CellConstraints();

    builder.addSeparator(Messages.getString("WertpapierAngaben"), cc.xyw(1, 1, 13));
    builder.addLabel(Messages.getString("lblWertschriftenart"), cc.xy(1, 3));
    builder.add(wertschriftenArtField, cc.xyw(3, 3, 5));
    builder.addLabel("Staat", cc.xy(9, 3, CellConstraints.RIGHT, CellConstraints.CENTER));
    builder.add(staatField, cc.xyw(11, 3, 3));
    builder.addLabel("Kontoart", cc.xy(1, 5));
    builder.add(kontoartField, cc.xyw(3, 5, 5));
    builder.add(pauschSteuerLabel, cc.xy(9, 5));
    builder.add(pauschSteueranrProzField, cc.xy(11, 5));
    builder.addLabel("Konto-/Depot-Nr.", cc.xy(1, 7));
    builder.add(kontoDepotNrField, cc.xyw(3, 7, 5));
    builder.add(depotSchweizLabel, cc.xy(9, 7));
    builder.add(depotSchweizField, cc.xy(11, 7));
    // The bank caption is a bound ValueLabel, so its text comes from the form's holder label field
    // rather than a fixed string.
    builder.add(bankField, cc.xy(1, 9));
    builder.add(bankOderGesellschaftField, cc.xyw(3, 9, 11));
    builder.addLabel("Originalwährung", cc.xy(1, 11));
    builder.add(originalWaehrungField, cc.xy(3, 11));
    // Both date captions are bound as well; the end-date caption spans columns 5 to 9 and is
    // right-aligned towards its picker in column 11.
    builder.add(zugangsdatumField, cc.xy(1, 13));
    builder.add(zugangsdatumPicker, cc.xy(3, 13));
    builder.add(abgangsdatumField, cc.xyw(5, 13, 5, CellConstraints.RIGHT, CellConstraints.CENTER));
    builder.add(abgangsdatumPicker, cc.xy(11, 13));
    builder.addLabel("Wertschriftenkategorie", cc.xy(1, 15));
    builder.add(createHerkunftPanel(), cc.xy(3, 15));

    DateFormat df = new SimpleDateFormat("dd.MM.yyyy");

    List<Component> components = new ArrayList<Component>();

    // The section header is split into three separators, the dated title in column 1, the currency
    // label in column 3 and CHF across 5 to 13, and collected so updateIncomeVisibility can hide
    // them together.
    components.add(builder.addSeparator("Steuerwert per " + df.format(account.getTo()), cc.xy(1, 17)));
    components.add(builder.add(DefaultComponentFactory.getInstance().createSeparator(steuerwertOriginalWaehrungField), cc.xy(3, 17)));
    components.add(builder.addSeparator("CHF", cc.xyw(5, 17, 9)));
    steuerwertSeparators = components.toArray(new Component[components.size()]);
    builder.add(steuerwertSpacer, cc.xy(1, 18));
    builder.add(devisenkursLabel, cc.xy(1, 19));
    builder.add(devisenKursSteuerwertField, cc.xy(5, 19));
    builder.add(steuerwertRowPanel, cc.xy(1, 20));
    builder.add(steuerwertField, cc.xy(1, 21));
    builder.add(steuerwertOriginalWaehrungAmount, cc.xy(3, 21));
    builder.add(steuerwertChfAmount, cc.xy(5, 21));
    builder.add(steuerwertGapPanel, cc.xy(1, 22));

    // Starts at the tax value section's last content row, so the first row += 2 lands on 23, past
    // the gap spacer at 22; each later ++row takes the next pref row.
    int row = 21;
    components = new ArrayList<Component>();
    components.add(builder.addSeparator("Erträge", cc.xyw(1, row += 2, 1)));
    components.add(builder.add(DefaultComponentFactory.getInstance().createSeparator(ertragOriginalWaehrungField), cc.xy(3, row)));
    components.add(builder.addSeparator("CHF", cc.xyw(5, row, 9)));
    ertragSeparators = components.toArray(new Component[components.size()]);
    builder.add(ertragSpacerPanel, cc.xy(1, ++row));
    builder.add(ertragDevisenkursLabel, cc.xy(1, ++row));
    builder.add(ertragDevisenKursField, cc.xy(5, row));
    builder.add(ertragRowPanel, cc.xy(1, ++row));
    builder.add(ertragVstLabel, cc.xy(1, ++row));
    builder.add(ertragMitVstOriginalWaehrungAmount, cc.xy(3, row));
    builder.add(ertragMitVstChfAmount, cc.xy(5, row));
    builder.add(ertragMitVstPanel, cc.xyw(1, ++row, 11));
    builder.add(ertragOhneVstLabel, cc.xy(1, ++row));
    builder.add(ertragOhneVstOriginalWaehrungAmount, cc.xy(3, row));
    builder.add(ertragOhneVstChfAmount, cc.xy(5, row));
    builder.add(ertragOhneVstPanel, cc.xy(1, ++row));
    builder.add(gratisAktienLabel, cc.xy(1, ++row));
    builder.add(gratisAktienOriginalWaehrungAmount, cc.xy(3, row));
    builder.add(gratisAktienChfAmount, cc.xy(5, row));
    // Placed without advancing row, so the row += 2 on the next line skips this spacer's row 32
    // and puts the flat-rate credit row at 33.
    builder.add(gratisAktienPanel, cc.xy(1, row + 1));
    builder.add(pauschSteueranrechnungLabel, cc.xy(1, row += 2));
    builder.add(pauschSteueranrechnungOriginalWaehrungAmount, cc.xy(3, row));
    builder.add(pauschSteueranrechnungChfAmount, cc.xy(5, row));
    builder.add(rueckbehaltUsaPanel, cc.xyw(1, ++row, 11));
    builder.add(rueckbehaltUsaLabel, cc.xy(1, ++row));
    builder.add(rueckbehaltUsaOriginalWaehrungAmount, cc.xy(3, row));
    builder.add(rueckbehaltUsaChfAmount, cc.xy(5, row));
    builder.add(verwaltungsSpacerPanel, cc.xyw(1, ++row, 11));
    builder.add(verwaltungsRowPanel, cc.xy(1, ++row));
    // Header at row 38; the += 2 steps below jump over the 2dlu gap rows 39 and 41, placing the
    // cost row at 40 and the savings interest row at 42.
    builder.addSeparator("Verwaltungskosten / Zinsen auf Sparkapitalien (CHF)", cc.xyw(1, ++row, 13));
    builder.addLabel("Verwaltungskosten (eff.)", cc.xy(1, row += 2));
    builder.add(effVerwKostenField, cc.xy(3, row));
    builder.addLabel("Verwaltungskosten (pausch.)", cc.xyw(5, row, 5, CellConstraints.RIGHT, CellConstraints.CENTER));
    builder.add(createPauschVerwKostenPanel(), cc.xy(11, row));
    builder.add(zinsenLabel, cc.xy(1, row += 2));
    builder.add(zinsenAufSparkapitalienField, cc.xy(3, row));

    builder.getPanel();
  }

  /**
   * Places the two category fields side by side in one cell, in columns that start at 10dlu and
   * share extra width equally; the first add uses the builder's starting cell 1, 1. It is not
   * opaque, so the parent's background shows through.
   */
  private JPanel createHerkunftPanel() {
    FormLayout layout = new FormLayout("10dlu:grow, 2dlu, 10dlu:grow", "fill:pref:grow");
    PanelBuilder builder = new PanelBuilder(layout);
    builder.add(herkunftField);
    builder.add(herkunftTwoField, "3, 1");
    JPanel panel = builder.getPanel();
    panel.setOpaque(false);
    return panel;
  }

  /**
   * Pairs the flat-rate cost checkbox at its preferred width with the amount field, which takes
   * the rest of the cell; it is not opaque, for the same reason as the category panel.
   */
  private JPanel createPauschVerwKostenPanel() {
    FormLayout layout = new FormLayout("pref, 2dlu, fill:pref:grow", "fill:pref:grow");
    PanelBuilder builder = new PanelBuilder(layout);
    builder.add(pauschVerwKostenField);
    builder.add(pauschVerwKostenBetragField, "3, 1");
    JPanel panel = builder.getPanel();
    panel.setOpaque(false);
    return panel;
  }

  public void setSecurity(TaxAccountForm security) {
    wertschriftenArtField.bind(security.getAccountTypeField());
    staatField.bind(security.getCountryField());
    kontoartField.bind(security.getAccountKindField());
    pauschSteueranrProzField.bind(security.getAmountField());
    kontoDepotNrField.bind(security.getBankField());
    depotSchweizField.bindModel(security.getReportedFlag());
    bankField.bind(security.getHolderLabelField());
    bankOderGesellschaftField.bind(security.getAccountNumberField());
    originalWaehrungField.bind(security.getCurrencyField());
    zugangsdatumField.bind(security.getDateLabelField());
    zugangsdatumPicker.bind(security.getValueDate());
    abgangsdatumField.bind(security.getEndDateLabelField());
    abgangsdatumField.setChoices(TaxAccountForm.getDateLabels());
    abgangsdatumPicker.bind(security.getRedemptionDate());
    herkunftField.bind(security.getOriginField());
    herkunftTwoField.bind(security.getOwnerField());
    // The same currency display cell feeds both section headers, the tax value one here and the
    // income one below.
    steuerwertOriginalWaehrungField.bind(security.getCurrencyDisplay());
    devisenKursSteuerwertField.bind(security.getYearEndRate());
    steuerwertField.bind(security.getTotalLabelField());
    steuerwertOriginalWaehrungAmount.bind(security.getForeignBalance());
    steuerwertChfAmount.bind(security.getChfBalance());
    ertragOriginalWaehrungField.bind(security.getCurrencyDisplay());
    ertragDevisenKursField.bind(security.getYearAverageRate());
    ertragMitVstOriginalWaehrungAmount.bind(security.getInterestForeign());
    ertragMitVstChfAmount.bind(security.getInterestField());
    ertragOhneVstOriginalWaehrungAmount.bind(security.getYieldForeign());
    ertragOhneVstChfAmount.bind(security.getYieldField());
    gratisAktienOriginalWaehrungAmount.bind(security.getInvestmentForeign());
    gratisAktienChfAmount.bind(security.getInvestmentField());
    effVerwKostenField.bind(security.getSpecialField());
    pauschVerwKostenField.bindModel(security.getKontoFlag());
    pauschVerwKostenBetragField.bind(security.getTaxDeduction());
    zinsenAufSparkapitalienField.bind(security.getWithholdingField());
    pauschSteueranrechnungOriginalWaehrungAmount.bind(security.getNetForeign());
    pauschSteueranrechnungChfAmount.bind(security.getNetField());
    rueckbehaltUsaOriginalWaehrungAmount.bind(security.getTaxForeign());
    rueckbehaltUsaChfAmount.bind(security.getTaxField());
    // The old currency cell is unsubscribed before the field is replaced, so changes on a
    // previously bound form no longer reach this panel; the field is null only on the first call.
    if (selectedSecurity != null) {
      selectedSecurity.removeListener(refreshListener);
    }
    selectedSecurity = security.getCurrencyChoice();
    // At this point selectedPosition still holds the previous form's account type, or null on the
    // first call, so the with-withholding rows may be set from the old type;
    // updateIncomeVisibility below re-evaluates them with the new type.
    updateTaxFieldsVisibility();
    selectedSecurity.addListener(refreshListener);
    // Same swap for the account type cell, whose changes rerun updateIncomeVisibility through
    // recalcListener.
    if (selectedPosition != null) {
      selectedPosition.removeListener(recalcListener);
    }
    selectedPosition = security.getAccountTypeField();
    updateIncomeVisibility();
    selectedPosition.addListener(recalcListener);
  }

  /**
   * Tax-value rows are hidden for Lotteriegewinn and VerguetungsAusgleichszins. Free shares are
   * shown only for Uebrige and SteuerauszugDepot. All income rows are hidden for
   * ErtragloseKapitalie, and savings interest is hidden for all three of these types. This method
   * must run only after layoutComponents. It also writes the visibility of income rows that
   * updateTaxFieldsVisibility sets, and both apply the same combined rule to them; setSecurity
   * calls this one second.
   */
  final void updateIncomeVisibility() {
    // Before any form is bound, the code passed here is null; every rule below compares the
    // resulting type with equals.
    AccountType type = AccountType.fromCode(selectedPosition == null ? null : selectedPosition.getCode());
    // Worked case: for Lotteriegewinn, valueVisible is false, so the whole tax value section from
    // header row 17 to gap row 22 is hidden, and freeVisible is also false, so the free-share rows
    // 31 and 32 go too.
    boolean valueVisible = !AccountType.Lotteriegewinn.equals(type) && !AccountType.VerguetungsAusgleichszins.equals(type);
    List<Component> steuerwertComponents = new ArrayList<Component>();
    steuerwertComponents.addAll(Arrays.asList(steuerwertSeparators));
    steuerwertComponents.add(steuerwertSpacer);
    steuerwertComponents.add(devisenkursLabel);
    steuerwertComponents.add(devisenKursSteuerwertField);
    steuerwertComponents.add(steuerwertRowPanel);
    steuerwertComponents.add(steuerwertField);
    steuerwertComponents.add(steuerwertOriginalWaehrungAmount);
    steuerwertComponents.add(steuerwertChfAmount);
    steuerwertComponents.add(steuerwertGapPanel);
    for (Component component : steuerwertComponents)
      component.setVisible(valueVisible);

    boolean freeVisible = AccountType.Uebrige.equals(type) || AccountType.SteuerauszugDepot.equals(type);
    this.gratisAktienLabel.setVisible(freeVisible);
    this.gratisAktienOriginalWaehrungAmount.setVisible(freeVisible);
    this.gratisAktienChfAmount.setVisible(freeVisible);
    this.gratisAktienPanel.setVisible(freeVisible);

    // This check and the rate and header checks below depend only on ErtragloseKapitalie, so
    // switching from it to any other type brings back rows 23 to 26, 29 and 30 at once.
    boolean incomeWithoutVstVisible = !AccountType.ErtragloseKapitalie.equals(type);
    Component[] incomeComps = { this.ertragOhneVstLabel, this.ertragOhneVstOriginalWaehrungAmount, this.ertragOhneVstChfAmount, this.ertragOhneVstPanel };
    for (Component component : incomeComps)
      component.setVisible(incomeWithoutVstVisible);

    // Worked case: with a true currency choice and type Uebrige this is false, so rows 27 and 28
    // stay hidden while the other income rows show.
    boolean generalIncomeVisible = !AccountType.ErtragloseKapitalie.equals(type) && !(selectedSecurity != null && selectedSecurity.getBooleanValue());
    Component[] incomeComps2 = { this.ertragVstLabel, this.ertragMitVstOriginalWaehrungAmount, this.ertragMitVstChfAmount, this.ertragMitVstPanel };
    for (Component component : incomeComps2)
      component.setVisible(generalIncomeVisible);

    boolean incomeRatesVisible = !AccountType.ErtragloseKapitalie.equals(type);
    Component[] incomeComps3 = { this.ertragDevisenkursLabel, this.ertragDevisenKursField, this.ertragRowPanel };
    for (Component component : incomeComps3)
      component.setVisible(incomeRatesVisible);

    boolean allIncome = !AccountType.ErtragloseKapitalie.equals(type);
    Component[] incomeComps4 = this.ertragSeparators;
    for (Component component : incomeComps4)
      component.setVisible(allIncome);

    this.ertragSpacerPanel.setVisible(allIncome);
    // This spacer above the cost section header follows the income rule, while
    // verwaltungsSpacerPanel at row 36 is set by updateTaxFieldsVisibility.
    this.verwaltungsRowPanel.setVisible(allIncome);
    boolean savingsVisible = !AccountType.Lotteriegewinn.equals(type) && !AccountType.VerguetungsAusgleichszins.equals(type) && !AccountType.ErtragloseKapitalie.equals(type);
    this.zinsenLabel.setVisible(savingsVisible);
    this.zinsenAufSparkapitalienField.setVisible(savingsVisible);
  }

  /**
   * Shows the flat-rate credit percentage, Depot Schweiz, flat-rate credit amounts and US
   * withholding rows only for a true currency choice, and hides the with-withholding rows then. It
   * reads no layout-built arrays, which lets the constructor call it before layoutComponents.
   */
  final void updateTaxFieldsVisibility() {
    boolean foreignAccount = selectedSecurity != null && selectedSecurity.getBooleanValue();
    pauschSteuerLabel.setVisible(foreignAccount);
    pauschSteueranrProzField.setVisible(foreignAccount);

    depotSchweizLabel.setVisible(foreignAccount);
    depotSchweizField.setVisible(foreignAccount);

    // The text changes rather than the visibility: with a true choice the with-withholding row is
    // hidden, so this row carries the plain caption Ertrag.
    ertragOhneVstLabel.setText(foreignAccount ? "Ertrag" : "Ertrag ohne Verrechnungssteuer");

    boolean mitVstVisible = !foreignAccount && !AccountType.ErtragloseKapitalie.equals(AccountType.fromCode(selectedPosition == null ? null : selectedPosition.getCode()));
    ertragVstLabel.setVisible(mitVstVisible);
    ertragMitVstOriginalWaehrungAmount.setVisible(mitVstVisible);
    ertragMitVstChfAmount.setVisible(mitVstVisible);
    ertragMitVstPanel.setVisible(mitVstVisible);

    pauschSteueranrechnungLabel.setVisible(foreignAccount);
    pauschSteueranrechnungOriginalWaehrungAmount.setVisible(foreignAccount);
    pauschSteueranrechnungChfAmount.setVisible(foreignAccount);

    rueckbehaltUsaPanel.setVisible(foreignAccount);
    rueckbehaltUsaLabel.setVisible(foreignAccount);
    rueckbehaltUsaOriginalWaehrungAmount.setVisible(foreignAccount);
    rueckbehaltUsaChfAmount.setVisible(foreignAccount);

    // The row 36 spacer separates the US withholding row from the cost section, so it shows only
    // with those rows; the row 37 spacer is left to updateIncomeVisibility.
    verwaltungsSpacerPanel.setVisible(foreignAccount);
  }
}
