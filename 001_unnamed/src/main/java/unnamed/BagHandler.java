package unnamed;

import com.beltavia.dm.model.IPropertyBag;

/**
 * A module that gives the document manager its properties.
 */
public interface BagHandler {

    /** Writes the representative's properties. */
    void writeVertreterBag(IPropertyBag bag);

    /** Reading the properties this way is not supported; the module says so. */
    void readBagUnsupported(IPropertyBag bag);
}
