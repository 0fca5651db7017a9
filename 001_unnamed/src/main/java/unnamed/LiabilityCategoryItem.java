/*
 * Exposes a liability's Business or Private category as a field value backed by the owner cell's
 * business flag. Reads derive the category from the flag and writes set the flag. attach and
 * detach register and unregister this item with the owner.
 */
package unnamed;

import com.beltavia.utc.domain.liability.LiabilityCategoryEnum;

import java.util.logging.Logger;

public class LiabilityCategoryItem extends ChangeAwareField {

    private static final Logger LOGGER = Logger.getLogger(LiabilityCategoryItem.class.getName());

    private LiabilityCategoryEnum category;
    private BooleanCell owner;

    public LiabilityCategoryItem(BooleanCell dependsOnField) {
        this.owner = dependsOnField;
    }

    @Override
    public void attach() {
        // Without an owner, attach and detach do nothing.
        if (null != owner) {
            owner.register(this);
        }
    }

    @Override
    public void detach() {
        if (null != owner) {
            owner.unregister(this);
        }
    }

    public String getCategory() {
        // A set category wins. Otherwise the owner's flag maps true to Business and false to
        // Private, and with neither, null is returned.
        if (null != category) {
            return category.name();
        } else if (null != owner && owner.isBusiness()) {
            return LiabilityCategoryEnum.Business.name();
        } else if (null != owner && !owner.isBusiness()) {
            return LiabilityCategoryEnum.Private.name();
        }
        return null;
    }

    public void setCategory(String category) {
        // Writes only to the owner's flag. Unknown strings and null are ignored.
        if (null != owner && LiabilityCategoryEnum.Private.name().equals(category)) {
            owner.setBusiness(false);
        } else if (null != owner && LiabilityCategoryEnum.Business.name().equals(category)) {
            owner.setBusiness(true);
        }
    }

    @Override
    public boolean isReadable() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setValue(Object value) {
        // A non-String value throws ClassCastException; null reaches setCategory and changes
        // nothing.
        setCategory((String) value);
    }

    @Override
    public Object getValue() {
        return getCategory();
    }
}
