/*
 * Presents a liability partner as a field value. Reads return the default partner's name or, if
 * there is none, a name looked up from the owner's partner number. Writes convert a name to its
 * enum number and store that number on the owner.
 */
package unnamed;

import com.beltavia.utc.domain.liability.LiabilityPartnerEnum;

import java.util.logging.Logger;

public class LiabilityPartnerItem extends ChangeAwareField {

    private static final Logger LOGGER = Logger.getLogger(LiabilityPartnerItem.class.getName());

    private LiabilityPartnerEnum partner;
    private BindableModel owner;

    public LiabilityPartnerItem(LiabilityPartnerEnum defaultPartner) {
        this.partner = defaultPartner;
    }

    @Override
    public void attach() {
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

    public String getPartnerName() {
        if (null != partner) {
            return partner.name();
        } else if (null != owner) {
            // Reached only when the constructor was given a null partner.
            return LiabilityPartnerEnum.getNamFromNumber(owner.getPartnerNumber());
        }
        return null;
    }

    public void setPartner(String name) {
        if (null != owner) {
            // Runs only with an owner, and the name must resolve through fromValue, because
            // getEnumNumber is called on the result.
            int val = LiabilityPartnerEnum.fromValue(name).getEnumNumber();
            owner.setPartnerNumber(val);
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
        // A non-String value throws ClassCastException.
        setPartner((String) value);
    }

    @Override
    public Object getValue() {
        return getPartnerName();
    }
}
