package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The declarations the program holds: the one it started with and those imported or taken over
 * since, each shown on a page of its own; each can be chosen for an export. The shared data are
 * properties of all of them, among them the password of an export.
 */
public class TaxDocument {

    private final List<TaxDeclaration> declarations = new ArrayList<TaxDeclaration>();
    private final List<Boolean> selected = new ArrayList<Boolean>();
    private final DeclarationProperties sharedData = new DeclarationProperties();
    private boolean restored;

    /**
     * Holds the declaration as the last one, instead of the one with its id; gives the one
     * replaced, or null.
     */
    public TaxDeclaration put(TaxDeclaration declaration) {
        TaxDeclaration replaced = null;
        for (int i = 0; i < declarations.size(); i++) {
            if (declarations.get(i).getDeclarationId().equals(declaration.getDeclarationId())) {
                replaced = declarations.remove(i);
                selected.remove(i);
                break;
            }
        }
        declarations.add(declaration);
        selected.add(Boolean.TRUE);
        return replaced;
    }

    /** Whether a declaration held is the document. */
    public boolean contains(DocumentContext document) {
        for (TaxDeclaration declaration : declarations) {
            if (declaration.getModel() == document) {
                return true;
            }
        }
        return false;
    }

    public int getDeclarationCount() {
        return declarations.size();
    }

    public TaxDeclaration getDeclaration(int index) {
        return declarations.get(index);
    }

    public boolean isSelected(int index) {
        return selected.get(index);
    }

    public void setSelected(int index, boolean isSelected) {
        selected.set(index, isSelected);
    }

    public boolean hasSharedData() {
        return !sharedData.isEmpty();
    }

    public DeclarationProperties getSharedData() {
        return sharedData;
    }

    public int getPageCount() {
        return declarations.size();
    }

    /** Gives the page's declaration how it was shown (UiSettings) or its properties. */
    public void restorePage(Object data, int page) {
        if (data instanceof UiSettings) {
            declarations.get(page).setSettings(new UiSettings((UiSettings) data));
        } else if (data instanceof DeclarationProperties) {
            declarations.get(page).setProperties(new DeclarationProperties((DeclarationProperties) data));
            restored = true;
        }
    }

    /** Properties were restored since the last refresh: the declaration's state must follow them. */
    public boolean needsReset() {
        return restored;
    }

    public void refresh() {
        restored = false;
    }
}
