/*
 * Edits one Portfolio row through a KurslisteDialog. The constructor copies the row's values into
 * the fields, taking the holding from the first position only. onOpen loads the Kursliste and
 * closeDialog releases it, so lookups work only while the dialog is open. One ActionListener
 * routes the buttons and the Enter key in the valor field. refresh copies a Kursliste match into
 * the fields. accept checks the entries and writes them back, and only a true result leads on to
 * saveAndClose.
 */
package unnamed;

import com.beltavia.app.tool.Dialogs;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.StringUtil;
import com.beltavia.tm.model.CH.KLUtil;
import com.beltavia.tm.model.CH.TitelEntry;
import com.beltavia.tm.model.CH.TitelGruppenFilter;
import com.beltavia.tm.model.CH.ValorEntry;
import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Edits one row of a securities table: its valor number, which fills in the title, currency and
 * withholding tax from the Kursliste, the description, the holding at the end of the period and a
 * note. Übernehmen writes the entries into the row's portfolio.
 */
public class PortfolioDialog extends KurslisteDialog implements ActionListener {

    /**
     * These fields are package-visible, unlike cancelButton.
     */
    JTextField valorField;
    JTextField descriptionField;
    JTextField currencyField;
    JTextField amountField;
    JCheckBox withTaxBox;
    JTextField noteField;
    ToolButton searchButton;
    ToolButton acceptButton;
    private ToolButton cancelButton;

    public PortfolioDialog(InstanceContext context, Portfolio portfolio, ReportContext reportContext) {
        super(context, portfolio, reportContext);
        // The valor field starts with the row's formatted number and fires an action on Enter,
        // which triggers a lookup.
        valorField = new JTextField(portfolio.formatNumber(), 12);
        valorField.addActionListener(this);
        descriptionField = new JTextField(portfolio.getDescription(), 40);
        currencyField = new JTextField(portfolio.getCurrency(), 4);
        // Only the first position's amount is shown. A row without positions, or with a null
        // amount, starts with an empty field.
        Double amount = portfolio.getPositionCount() > 0 ? portfolio.getPosition(0).getAmount() : null;
        // String.valueOf of a Double keeps the decimal part, so an amount of 100 shows as "100.0".
        amountField = new JTextField(amount == null ? "" : String.valueOf(amount), 12);
        withTaxBox = new JCheckBox("mit Verrechnungssteuer", portfolio.isWithTax());
        // Non-opaque, so the panel's background shows behind the checkbox.
        withTaxBox.setOpaque(false);
        noteField = new JTextField(portfolio.getNote(), 40);
        searchButton = new ToolButton();
        searchButton.setText("Suchen");
        searchButton.addActionListener(this);
        acceptButton = new ToolButton();
        acceptButton.setButtonStyle(ButtonStyle.PRIMARY);
        acceptButton.setText(translate("btnAccept"));
        acceptButton.addActionListener(this);
        cancelButton = new ToolButton();
        cancelButton.setText(translate("btnCancel"));
        cancelButton.addActionListener(this);
    }

    @Override
    protected Border getBorder() {
        return Borders.DLU7_BORDER;
    }

    @Override
    protected JComponent getContentPanel() {
        // The columns are label, growing field and button. Odd rows hold the content, with a wider
        // gap before the button bar in row 13.
        FormLayout layout = new FormLayout("pref, 4dlu, fill:pref:grow, 4dlu, pref",
                "pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, pref, 12dlu, pref");
        PanelBuilder builder = new PanelBuilder(layout);
        CellConstraints cc = new CellConstraints();
        builder.addLabel("Valoren-Nr. / ISIN", cc.xy(1, 1));
        builder.add(valorField, cc.xy(3, 1));
        builder.add(searchButton, cc.xy(5, 1));
        builder.addLabel("Bezeichnung", cc.xy(1, 3));
        builder.add(descriptionField, cc.xyw(3, 3, 3));
        builder.addLabel("Währung", cc.xy(1, 5));
        // "left, center" keeps the currency field at its preferred width instead of stretching it
        // across the growing column.
        builder.add(currencyField, cc.xy(3, 5, "left, center"));
        builder.addLabel("Bestand (Stückzahl / Nennwert)", cc.xy(1, 7));
        builder.add(amountField, cc.xy(3, 7, "left, center"));
        builder.add(withTaxBox, cc.xy(3, 9));
        builder.addLabel("Bemerkung", cc.xy(1, 11));
        builder.add(noteField, cc.xyw(3, 11, 3));
        ButtonBarBuilder buttons = new ButtonBarBuilder();
        buttons.addGlue();
        buttons.addGridded(cancelButton);
        buttons.addRelatedGap();
        buttons.addGridded(acceptButton);
        builder.add(buttons.getPanel(), cc.xyw(1, 13, 5));
        setDefaultButton(acceptButton);
        return builder.getPanel();
    }

    /** The Kursliste is open while the dialog is. */
    @Override
    protected void onOpen() {
        // Paired with releaseKursliste in closeDialog.
        loadKursliste();
    }

    @Override
    public void closeDialog() {
        // Released before the base class closes the dialog.
        releaseKursliste();
        super.closeDialog();
    }

    public void actionPerformed(ActionEvent e) {
        // Enter in the valor field and the search button run the same lookup.
        if (e.getSource() == searchButton || e.getSource() == valorField) {
            refresh();
        } else if (e.getSource() == acceptButton) {
            // When accept fails it has already shown a message, and the dialog stays open for
            // correction.
            if (accept()) {
                saveAndClose();
            }
        } else if (e.getSource() == cancelButton) {
            cancelDialog();
        }
    }

    /**
     * Looks the valor number or ISIN up in the Kursliste and takes over its title, valor number,
     * currency and withholding tax.
     */
    @Override
    public void refresh() {
        String text = valorField.getText().trim();
        if (text.length() == 0) {
            Dialogs.error(this, "Kein Suchbegriff eingegeben!");
            return;
        }
        // A lookup runs only while the Kursliste is loaded and the text has the form of a valor
        // number or ISIN. Otherwise valors stays null and the "not found" message is shown.
        List valors = isLoaded() && KLUtil.isValorOrIsinNumber(text) ? getKursliste().getOneValor(text) : null;
        if (valors == null || valors.isEmpty()) {
            Dialogs.error(this, "Keine Wertschrift gefunden!");
            return;
        }
        // Only the first matching valor is used.
        ValorEntry valor = (ValorEntry) valors.get(0);
        // Titles are searched with the group filter of this table. When none match, the
        // description typed by the user is kept.
        List titles = getKursliste().getTitelList(text, 0, 0, getGroupFilter());
        if (!titles.isEmpty()) {
            descriptionField.setText(((TitelEntry) titles.get(0)).getTitelString());
        }
        // The valor number is written back in a normalized form: number 1234 with sequence 0 gives
        // "1234", and with sequence 2 gives "1234(2)".
        valorField.setText(valor.getSequenznummer() == 0 ? String.valueOf(valor.getValornummer())
                : valor.getValornummer() + "(" + valor.getSequenznummer() + ")");
        currencyField.setText(valor.getWaehrungscode());
        withTaxBox.setSelected(valor.isMitVerrechnungSteuerAbzug());
        // The row's category follows the security's title group.
        getModel().setCategory(TitleGroup.fromGroupId(valor.getTitelgruppeId()));
    }

    private TitelGruppenFilter getGroupFilter() {
        // US tables search only US titles, other foreign tables only foreign ones, and all other
        // tables search every group.
        if (reportContextOwner() == ReportContext.R_US) {
            return TitelGruppenFilter.NurUS;
        }
        return reportContextOwner().isForeign() ? TitelGruppenFilter.NurAuslaendisische : TitelGruppenFilter.Alle;
    }

    /**
     * Writes the entries into the portfolio; false, with a message, when the holding is no number
     * or the table does not take a security with or without withholding tax.
     */
    boolean accept() {
        Number amount = StringUtil.parseNumber(amountField.getText());
        // An empty holding is accepted and stored as null; a text such as "abc" is rejected.
        if (StringUtil.hasText(amountField.getText()) && amount == null) {
            Dialogs.error(this, "Der Bestand ist keine Zahl.");
            return false;
        }
        // When the box is checked but the table does not allow securities with withholding tax,
        // the "NurMit" text is shown; when unchecked, the "NurOhne" check applies instead.
        if (withTaxBox.isSelected() ? !reportContextOwner().allowsMit() : !reportContextOwner().allowsOhne()) {
            Dialogs.warn(translate(withTaxBox.isSelected() ? "NurMit" : "NurOhne"));
            return false;
        }
        Portfolio portfolio = getModel();
        String valor = valorField.getText().trim();
        // Text that KLUtil does not take as a valor number is stored as the single number "0".
        portfolio.setNumbersFromArray(KLUtil.isValorNumber(valor) ? KLUtil.getValorCriteria(valor) : new String[] { "0" });
        portfolio.setDescription(descriptionField.getText().trim());
        // The currency is stored in upper case, so "chf" becomes "CHF".
        portfolio.setCurrency(currencyField.getText().trim().toUpperCase());
        portfolio.setWithTax(withTaxBox.isSelected());
        portfolio.setNote(noteField.getText().trim());
        // The holding is written into the first position only, and only when one exists; a row
        // without positions keeps no holding.
        if (portfolio.getPositionCount() > 0) {
            portfolio.getPosition(0).setAmount(amount == null ? null : Double.valueOf(amount.doubleValue()));
        }
        return true;
    }
}
