package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;

/**
 * Base of the print dialogs: a title, the dialog's options and the OK and Cancel buttons. The
 * navigation layout shows the title as a head above the options and the buttons at the right; the
 * classic layout frames the options under the title and centres the buttons. Cancel, the close box
 * and Escape leave the dialog cancelled; OK calls commit first.
 */
public abstract class PrintDialog extends BaseDialog {

    private final boolean navigation;
    private final String titleKey;
    private boolean canceled = true;
    private JPanel contentPanel;

    /**
     * @param titleKey the dialog's key in the Framework bundle: "<key>.title.text" is its title,
     *            "<key>.ok.text" the text of its OK button
     */
    protected PrintDialog(JFrame owner, boolean navigation, String titleKey) {
        super(owner);
        this.navigation = navigation;
        this.titleKey = titleKey;
        setTitle(getTitle() + " - " + text("title"));
    }

    /** The text of the dialog's key ("<dialog key>.<key>.text") in the Framework bundle. */
    protected String text(String key) {
        return ResourceBundles.getText("Framework", titleKey + "." + key + ".text");
    }

    /** The options of the dialog. */
    protected abstract JComponent buildOptions();

    /** Takes over the choices; OK calls it. */
    public void commit() {
    }

    /** A row of components from the left. */
    protected static JPanel row(JComponent... components) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 2));
        for (JComponent component : components) {
            row.add(component);
        }
        return row;
    }

    /** The rows one below the other. */
    protected static JPanel column(JComponent... rows) {
        JPanel column = new JPanel();
        column.setLayout(new BoxLayout(column, BoxLayout.Y_AXIS));
        for (JComponent row : rows) {
            row.setAlignmentX(LEFT_ALIGNMENT);
            column.add(row);
        }
        return column;
    }

    /** A choice of the plan's forms, at first the form shown. */
    protected static JComboBox<String> createFormBox(PrintPlan plan) {
        JComboBox<String> box = new JComboBox<String>();
        for (PrintSection section : plan.getSections()) {
            box.addItem(section.getQuickKey());
            if (section.getForm() == plan.getContext().getMainModule().getCurrentDocument()) {
                box.setSelectedIndex(box.getItemCount() - 1);
            }
        }
        return box;
    }

    /** A table of the sections: each form with its number of copies, which may be changed (0: not printed). */
    protected static JComponent createPlanTable(final PrintSection[] sections) {
        JTable table = new JTable(new AbstractTableModel() {
            public int getRowCount() {
                return sections.length;
            }

            public int getColumnCount() {
                return 2;
            }

            @Override
            public String getColumnName(int column) {
                return ResourceBundles.getText("Framework", column == 0 ? "PrintPlan.colForm.text" : "PrintPlan.colCopies.text");
            }

            @Override
            public Class<?> getColumnClass(int column) {
                return column == 0 ? String.class : Integer.class;
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                return column == 1;
            }

            public Object getValueAt(int row, int column) {
                return column == 0 ? sections[row].getQuickKey() : Integer.valueOf(sections[row].getCount());
            }

            @Override
            public void setValueAt(Object value, int row, int column) {
                if (value != null) {
                    sections[row].setCount(((Integer) value).intValue());
                }
            }
        });
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        table.getColumnModel().getColumn(0).setPreferredWidth(360);
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setPreferredSize(new Dimension(460, 30 + table.getRowHeight() * Math.min(sections.length, 8)));
        return scrollPane;
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    protected JComponent getContentPanel() {
        if (contentPanel == null) {
            contentPanel = new JPanel(new BorderLayout(0, 10));
            JLabel title = new JLabel(text("title"));
            JComponent options = buildOptions();
            if (navigation) {
                title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() + 3));
                title.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, title.getForeground()));
                contentPanel.add(title, BorderLayout.NORTH);
            } else {
                options.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(text("title")),
                        BorderFactory.createEmptyBorder(4, 4, 4, 4)));
            }
            contentPanel.add(options, BorderLayout.CENTER);

            JButton okButton = new JButton(text("ok"));
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commit();
                    canceled = false;
                    closeDialog();
                }
            });
            JButton cancelButton = new JButton(ResourceBundles.getText("Framework", "BaseDialog.button.cancel.text"));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelDialog();
                }
            });
            JPanel buttons = new JPanel(new FlowLayout(navigation ? FlowLayout.RIGHT : FlowLayout.CENTER));
            buttons.add(okButton);
            buttons.add(cancelButton);
            contentPanel.add(buttons, BorderLayout.SOUTH);
            setDefaultButton(okButton);
        }
        return contentPanel;
    }

    @Override
    protected Border getBorder() {
        return BorderFactory.createEmptyBorder(12, 12, 8, 12);
    }
}
