/*
 * Stand-in for the external tax calculator component (a separate program, not part of this
 * code): a dossier of calculations and a pool of entries, each a tree that holds the entries it is
 * given. Each tool bar adds a new entry to its tree. The master data keeps the values the document
 * fills in, by name. The editor shows the entry chosen in the dossier with a note for it; it
 * calculates nothing.
 */
package com.beltavia.dm.model.taxcalc;

import com.beltavia.dm.model.taxcalc.mapping.ITccStammdata;
import com.beltavia.dm.model.taxcalc.mapping.ITccValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class TaxCalcComponent implements ITaxCalcComponent {

    private final DefaultTreeModel dossier = new DefaultTreeModel(new DefaultMutableTreeNode("Dossier"), true);
    private final DefaultTreeModel pool = new DefaultTreeModel(new DefaultMutableTreeNode("Pool"), true);
    private final JToolBar dossierToolBar = createToolBar(dossier, "Berechnung");
    private final JToolBar poolToolBar = createToolBar(pool, "Eintrag");
    private final JTree dossierTree = createTree(dossier);
    private final JTree poolTree = createTree(pool);
    private final Map<String, ITccValue> stammdata = new HashMap<String, ITccValue>();
    private final Map<DefaultMutableTreeNode, String> notes = new HashMap<DefaultMutableTreeNode, String>();
    private final Editor editor = new Editor();

    public boolean isDossierEmpty() {
        return ((DefaultMutableTreeNode) dossier.getRoot()).getChildCount() == 0;
    }

    public void initDefaultDossier() {
        addEntry(dossier, "Berechnung");
    }

    public String getDossierTreeTitle() {
        return "Berechnungen";
    }

    public JToolBar getDossierTreeToolBar() {
        return dossierToolBar;
    }

    public JComponent getDossierTree() {
        return dossierTree;
    }

    public String getPoolTreeTitle() {
        return "Pool";
    }

    public JToolBar getPoolTreeToolBar() {
        return poolToolBar;
    }

    public JComponent getPoolTree() {
        return poolTree;
    }

    public ITaxCalcCompEditor getEditor() {
        return editor;
    }

    public ITccStammdata getStammdataMapping() {
        return new ITccStammdata() {
            public ITccValue get(String name) {
                synchronized (stammdata) {
                    ITccValue entry = stammdata.get(name);
                    if (entry == null) {
                        entry = new ITccValue() {
                            private Object value;

                            public Object getValue() {
                                return value;
                            }

                            public void setValue(Object value) {
                                this.value = value;
                            }
                        };
                        stammdata.put(name, entry);
                    }
                    return entry;
                }
            }
        };
    }

    private static JTree createTree(DefaultTreeModel model) {
        JTree tree = new JTree(model);
        tree.setRootVisible(false);
        return tree;
    }

    private static JToolBar createToolBar(final DefaultTreeModel model, final String entryName) {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.add(new AbstractAction("+") {
            public void actionPerformed(ActionEvent e) {
                addEntry(model, entryName);
            }
        });
        return toolBar;
    }

    private static void addEntry(DefaultTreeModel model, String entryName) {
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
        model.insertNodeInto(new DefaultMutableTreeNode(entryName + " " + (root.getChildCount() + 1), false), root, root.getChildCount());
    }

    /** Shows the dossier entry chosen in the tree and keeps a note per entry. */
    private class Editor implements ITaxCalcCompEditor, TreeSelectionListener {
        private final JLabel entry = new JLabel();
        private final JTextArea note = new JTextArea();
        private final JPanel content = new JPanel(new BorderLayout());
        private DefaultMutableTreeNode shown;

        Editor() {
            entry.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
            content.add(entry, BorderLayout.NORTH);
            content.add(new JScrollPane(note), BorderLayout.CENTER);
            dossierTree.addTreeSelectionListener(this);
        }

        public void valueChanged(TreeSelectionEvent e) {
            keepNote();
            shown = (DefaultMutableTreeNode) dossierTree.getLastSelectedPathComponent();
            entry.setText(shown == null ? "" : shown.toString());
            note.setText(shown == null ? "" : notes.getOrDefault(shown, ""));
            note.setEnabled(shown != null);
        }

        private void keepNote() {
            if (shown != null) {
                notes.put(shown, note.getText());
            }
        }

        public Icon getIcon() {
            return null;
        }

        public String getTitle() {
            return getDossierTreeTitle();
        }

        public JToolBar getToolBar() {
            return dossierToolBar;
        }

        /** An empty dossier gets its default calculation, which is chosen. */
        public void activate() {
            if (isDossierEmpty()) {
                initDefaultDossier();
            }
            if (dossierTree.isSelectionEmpty()) {
                dossierTree.setSelectionRow(0);
            }
        }

        public void deactivate() {
            keepNote();
        }

        public boolean canClose() {
            return true;
        }

        public JPanel getNavigationBar() {
            return null;
        }

        public Component getContent() {
            return content;
        }

        public Component getHeader() {
            return null;
        }

        public void storeFocus() {
        }

        public void restoreFocus() {
        }

        public void enableFocusTracking(boolean enabled) {
        }
    }
}
