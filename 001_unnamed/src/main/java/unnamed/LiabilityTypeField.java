/*
 * Presents a liability's type as a field value, in the form of a LiabilityTypeEnum constant name.
 * The name comes from a type fixed in the constructor, from a choice model's type number, or from
 * a mortgage flag. Where both a choice model and a mortgage flag are present, attach, detach, get
 * and set all use only the choice model.
 */
package unnamed;

import com.beltavia.utc.domain.liability.LiabilityTypeEnum;

import java.util.logging.Logger;

public class LiabilityTypeField extends ChangeAwareField
{
    private static final Logger logger = Logger.getLogger(LiabilityTypeField.class.getName());

    private LiabilityTypeEnum liabilityType;
    private ChoiceModel category;
    private BooleanCell mortgageSource;

    public LiabilityTypeField(LiabilityTypeEnum liabilityType)
    {
        this.liabilityType = liabilityType;
    }

    /**
     * Registers with only one source, and detach removes from that same source. Calls must
     * therefore come in pairs while the fields are unchanged.
     */
    @Override
    public void attach()
    {
        if (category != null)
        {
            category.addListener(this);
        }
        else if(mortgageSource != null)
        {
            mortgageSource.addListener(this);
        }

    }

    @Override
    public void detach()
    {
        if (category != null)
        {
            category.removeListener(this);
        }
        else if(mortgageSource != null)
        {
            mortgageSource.removeListener(this);
        }
    }

    /**
     * The order of precedence is fixed type, then category, then mortgage flag. For example, with
     * no fixed type or category and isMortgage() true, the result is Mortgage's name; with
     * isMortgage() false it is Other's name.
     */
    public String getLiabilityTypeName()
    {
        if (liabilityType != null)
        {
            return liabilityType.name();
        }
        else if (category != null)
        {
            int typeNumber = category.getTypeNumber();
            // A linear scan that matches the category's type number against each constant's enum
            // number. If no constant matches, the scan ends and the method returns null.
            for (LiabilityTypeEnum lte : LiabilityTypeEnum.values())
            {
                if (typeNumber == lte.getEnumNumber())
                    return lte.name();
            }
        }
        else if (mortgageSource != null && mortgageSource.isMortgage())
        {
            return LiabilityTypeEnum.Mortgage.name();
        }
        else if (mortgageSource != null && !mortgageSource.isMortgage())
        {
            return LiabilityTypeEnum.Other.name();
        }
        return null;
    }

    /**
     * The fixed liabilityType is never changed here. On the mortgage path, any name other than
     * Mortgage's, such as Other's, sets the flag to false.
     */
    public void setLiabilityTypeName(String liabilityTypeName)
    {
        if (category != null)
        {
            final int enumNumber = LiabilityTypeEnum.fromValue(liabilityTypeName).getEnumNumber();
            category.setTypeNumber(enumNumber);
        }
        else if (mortgageSource != null && liabilityTypeName.equals(LiabilityTypeEnum.Mortgage.name()))
        {
            mortgageSource.setMortgage(true);
        }
        else if (mortgageSource != null && !liabilityTypeName.equals(LiabilityTypeEnum.Mortgage.name()))
        {
            mortgageSource.setMortgage(false);
        }
    }

    @Override
    public boolean isReadable()
    {
        return false;
    }

    @Override
    public void setValue(Object value)
    {
        setLiabilityTypeName((String) value);
    }

    @Override
    public Object getValue()
    {
        return getLiabilityTypeName();
    }

    public void reset()
    {

    }
}
