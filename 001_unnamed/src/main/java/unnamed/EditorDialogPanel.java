package unnamed;

import com.jgoodies.swing.util.ActionLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * The link beside a table whose rows are edited in a dialog: clicking it tells the table, which
 * opens the editor. It floats over the page next to the table's source control.
 */
class EditorDialogPanel extends JComponent implements PopupComponent {

    static final Integer LAYER = JLayeredPane.PALETTE_LAYER;

    final QFTable owner;
    private final ActionLabel link = new ActionLabel("");
    private CellControl source;

    EditorDialogPanel(QFTable owner) {
        this.owner = owner;
        setLayout(new BorderLayout());
        link.setIcon(QFTable.addRowIcon);
        link.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                EditorDialogPanel.this.owner.stateChanged(new ChangeEvent(EditorDialogPanel.this));
            }
        });
        add(link, BorderLayout.CENTER);
    }

    void setSourceControl(CellControl source) {
        this.source = source;
    }

    /** The link's text; an empty label gives the default text. */
    void setLabel(String label) {
        link.setText(label.length() > 0 ? label : ResourceBundles.getString("VectorForms", "QFTable.EditorDialog.text"));
    }

    void setHint(String hint) {
        link.setToolTipText(hint.length() > 0 ? hint : null);
    }

    /** Places the link right of the source control. */
    void setScale(double scaleX, double scaleY) {
        JComponent control = (JComponent) source;
        if (getParent() == null || control == null || control.getParent() == null) {
            return;
        }
        Rectangle r = SwingUtilities.convertRectangle(control.getParent(), control.getBounds(), getParent());
        Dimension size = getPreferredSize();
        setBounds(r.x + r.width + 4, r.y, size.width, Math.max(r.height, size.height));
    }

    void dispose() {
        if (getParent() != null) {
            getParent().remove(this);
        }
        source = null;
    }
}
