package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Content of the side bar's primary area: the forms tree, the assistant's steps or the tax
 * calculator's dossier. The forms and the assistant show one tree: the open declaration's form
 * documents with their pages (the assistant's steps). Choosing a page, or a document for its
 * first page, shows it through the navigator; the page shown is selected; a document marked at a
 * step's check shows its mark.
 */
public class PrimarySideBarContent extends SideBarContent implements PropertyChangeListener, TreeSelectionListener {

    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode();
    private final JTree tree = new JTree(root);
    /** The nodes of the pages in page order, so that a node's index is its page's number. */
    private final List<DefaultMutableTreeNode> pages = new ArrayList<DefaultMutableTreeNode>();

    public PrimarySideBarContent(InstanceContext context) {
        super(context);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        tree.setCellRenderer(new DefaultTreeCellRenderer() {
            @Override
            public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                    boolean leaf, int row, boolean focused) {
                super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focused);
                Object item = ((DefaultMutableTreeNode) value).getUserObject();
                if (item instanceof FormDocument && ((FormDocument) item).isIncomplete()) {
                    setIcon(IconFactory.getInstance().getIcon(IconKey.TREE_NODE_MARK_ERROR));
                } else if (item instanceof FormDocument && ((FormDocument) item).isMandatoryMissing()) {
                    setIcon(IconFactory.getInstance().getIcon(IconKey.TREE_NODE_MARK_WARNING));
                }
                return this;
            }
        });
        tree.addTreeSelectionListener(this);
        context.getMainModule().addPropertyChangeListener("open_tax_declaration", this);
        context.getMainModule().addPropertyChangeListener("page", this);
        context.getMainModule().addPropertyChangeListener("form_list", this);
    }

    public void showFormsTree() {
        showView("tree", tree);
    }

    public void showAssistantTree() {
        showView("tree", tree);
    }

    public void showTaxCalcDossier() {
        showView("dossier", getContext().getMainModule().getTaxCalcComponent().getDossierTree());
    }

    /** Lists the documents and pages of a declaration opened, selects the page shown, shows the marks. */
    public void propertyChange(PropertyChangeEvent evt) {
        MainModule module = getContext().getMainModule();
        if (evt.getPropertyName().equals("open_tax_declaration")) {
            root.removeAllChildren();
            pages.clear();
            for (FormDocument document : module.getForm() == null ? new ArrayList<FormDocument>()
                    : module.getForm().getDocuments()) {
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(document);
                for (int i = 0; i < document.getPageCount(); i++) {
                    pages.add(new DefaultMutableTreeNode(document.getPage(i).getDisplayText()));
                    node.add(pages.get(pages.size() - 1));
                }
                root.add(node);
            }
            ((DefaultTreeModel) tree.getModel()).reload();
        }
        int number = module.getPageNumber();
        if (number >= 0 && number < pages.size()) {
            TreePath path = new TreePath(pages.get(number).getPath());
            tree.setSelectionPath(path);
            tree.scrollPathToVisible(path);
        }
        tree.repaint();
    }

    /** Shows the page chosen; the page shown stays selected where its view may not be left. */
    public void valueChanged(TreeSelectionEvent e) {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
        int number = pages.indexOf(node.isLeaf() ? node : node.getFirstChild());
        if (e.isAddedPath() && number >= 0 && number != getContext().getMainModule().getPageNumber()) {
            getContext().getNavigator().showPage(number);
            propertyChange(new PropertyChangeEvent(this, "page", null, null));
        }
    }
}
