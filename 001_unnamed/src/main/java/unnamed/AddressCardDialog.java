/*
 * The constructor fills the text area and the check box from the address it is given. Both buttons
 * send their clicks to actionPerformed, which hands them to BaseDialog's save-and-close or cancel.
 * getContentPanel lays out the form in one JGoodies column. After the dialog closes, the caller
 * reads isCanceled, then isAddressSelected and getAddress, to decide what the card keeps.
 */
package unnamed;

import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * Edits the address of the address card: the address lines, and whether the card carries an
 * address at all. OK keeps the entries, Cancel leaves the card as it was.
 */
public class AddressCardDialog extends BaseDialog implements ActionListener {

    private final JTextArea addressArea = new JTextArea(5, 30);
    private final JCheckBox useBox = new JCheckBox(text("Use"));
    private final ToolButton okButton = new ToolButton();
    private final ToolButton cancelButton = new ToolButton();

    public AddressCardDialog(JFrame owner, String address) {
        super(owner);
        addressArea.setText(address == null ? "" : address);
        // The box starts checked only for an address that has text. Null, "" and "  " leave it
        // off, and the area shows "" for null.
        useBox.setSelected(address != null && address.trim().length() > 0);
        okButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.ok.text"));
        okButton.setButtonStyle(ButtonStyle.PRIMARY);
        okButton.addActionListener(this);
        cancelButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.cancel.text"));
        cancelButton.addActionListener(this);
    }

    /**
     * Looks up the key "AddressCardDialog.<key>.text" in the Framework bundle; text("Use") reads
     * "AddressCardDialog.Use.text".
     */
    private static String text(String key) {
        return ResourceBundles.getText("Framework", "AddressCardDialog." + key + ".text");
    }

    @Override
    protected Border getBorder() {
        return Borders.DLU7_BORDER;
    }

    @Override
    protected JComponent getContentPanel() {
        // The rows are label, gap, text area, gap, check box, wider gap and button bar. Only row 3
        // grows, so extra height goes to the address area.
        PanelBuilder builder = new PanelBuilder(new FormLayout("fill:pref:grow", "pref, 4dlu, fill:pref:grow, 4dlu, pref, 8dlu, pref"));
        CellConstraints cc = new CellConstraints();
        builder.addLabel(text("Address"), cc.xy(1, 1));
        builder.add(new JScrollPane(addressArea), cc.xy(1, 3));
        builder.add(useBox, cc.xy(1, 5));
        ButtonBarBuilder buttons = new ButtonBarBuilder();
        buttons.addGlue();
        buttons.addGridded(okButton);
        buttons.addRelatedGap();
        buttons.addGridded(cancelButton);
        builder.add(buttons.getPanel(), cc.xy(1, 7));
        setDefaultButton(okButton);
        return builder.getPanel();
    }

    /**
     * Only the two buttons register this listener, so any event not from OK comes from Cancel.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            saveAndClose();
        } else {
            cancelDialog();
        }
    }

    public boolean isCanceled() {
        return isCancelled();
    }

    /** Whether the card carries the address entered: it is to be used and not empty. */
    public boolean isAddressSelected() {
        // An empty address never counts, even with the box on. For example, box checked and area "
        // \n" gives getAddress "" and so false.
        return useBox.isSelected() && getAddress().length() > 0;
    }

    /**
     * Trimmed, so blank lines and spaces around the whole text are dropped, while line breaks
     * inside it stay.
     */
    public String getAddress() {
        return addressArea.getText().trim();
    }
}
