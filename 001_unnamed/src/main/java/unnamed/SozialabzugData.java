package unnamed;

import java.beans.PropertyChangeListener;

/**
 * The inputs of the social deductions of a document: the formulas that use them listen here.
 * The main deduction follows the taxpayer's civil status, the secondary and the tertiary ones
 * follow the master data.
 */
public class SozialabzugData {

    private final DocumentContext document;

    public SozialabzugData(DocumentContext document) {
        this.document = document;
    }

    public void addListener(PropertyChangeListener listener) {
        document.getMarriedFlag().addListener(listener);
    }

    public void addSecondaryListener(PropertyChangeListener listener) {
        addMasterDataListener(listener);
    }

    public void addTertiaryListener(PropertyChangeListener listener) {
        addMasterDataListener(listener);
    }

    private void addMasterDataListener(PropertyChangeListener listener) {
        Module data = document.getDataModule();
        if (data instanceof BaseDocument) {
            ((BaseDocument) data).getUtcContext().addListener(listener);
        }
    }
}
