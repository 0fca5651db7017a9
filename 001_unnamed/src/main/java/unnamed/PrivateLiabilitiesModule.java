/*
 * Binds each private liability record to form fields. attach adds one BeanPropertyBinding per
 * liability property, pairing a field taken from the LiabilityFields bean with getter and setter
 * calls on the record's LiabilitiesType owner. Reads go through getValue, and writes go through
 * apply, which casts the incoming Object to the property's type. Each binding calls
 * binder.getOwner() on every access rather than capturing the owner once. Items come from the
 * parent's private liabilities, collect keeps only those with the Private category name, and
 * createBean supplies a new empty LiabilitiesType.
 */
package unnamed;

import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.liability.LiabilitiesType;
import com.beltavia.utc.domain.liability.LiabilityCategories;
import com.beltavia.utc.domain.liability.LiabilityCategoryEnum;
import com.beltavia.utc.domain.liability.LiabilityTypeEnum;

import java.util.Collection;
import java.util.Date;
import java.util.logging.Logger;

public class PrivateLiabilitiesModule extends ModuleBinder
{

    private static final Logger logger = Logger.getLogger(PrivateLiabilitiesModule.class.getName());


    /**
     * All four arguments go straight to the superclass. getItems later casts the parent back to
     * LiabilityCategories.
     */
    public PrivateLiabilitiesModule(UtcContext context, LiabilityCategories parent, ModuleType type,
            ItemSource<LiabilitiesType, Item<LiabilitiesType>> source)
    {
        super(context, parent, type, source);
    }

    /**
     * Adds 22 handles to the record, one per call below. A new property needs its own bind method
     * and a call here, or it is never bound.
     */
    @Override
    protected void attach(final BindingRecord binder)
    {
        bindLiabilityType(binder);
        bindLiabilityCategory(binder);
        bindLiabilityPartner(binder);
        bindCreditorFirstname(binder);
        bindCreditorLastname(binder);
        bindCreditorName(binder);
        bindAddressLine1(binder);
        bindAddressLine2(binder);
        bindFullAddress(binder);
        bindCollateral1(binder);
        bindCollateral2(binder);
        bindCollateral3(binder);
        bindInterestPercentage(binder);
        bindLiabilityInterest(binder);
        bindLiabilityAmount(binder);
        bindAmortization(binder);
        bindShareOfEquity(binder);
        bindRegisterDate(binder);
        bindPartner1Quota(binder);
        bindPartner2Quota(binder);
        bindKidsQuota(binder);
        bindAccountNumber(binder);
    }

    @Override
    protected Collection<LiabilitiesType> getItems()
    {
        // Casts the parent to LiabilityCategories, the type the constructor accepts, and returns
        // its private liabilities as the item list.
        return ((LiabilityCategories) getParent()).getPrivateLiabilities();
    }

    protected void addItem(LiabilitiesType liabilityType, Collection<LiabilitiesType> liabilitiesTypes)
    {
        // The test compares the category string with the constant's name(), so the match is exact
        // and case-sensitive. A liability with any other category string is left out without
        // notice.
        if(liabilityType.getLiabilityCategory().equals(LiabilityCategoryEnum.Private.name()) )
            liabilitiesTypes.add(liabilityType);
    }


    /**
     * Binds the owner's type string to the bean field returned by getName(). Values pass through
     * as given, with no check against LiabilityTypeEnum.
     */
    private void bindLiabilityType(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getName())
        {
            public String getLiabilityType()
            {
                return ((LiabilitiesType) binder.getOwner()).getLiabiltyType();
            }

            public void setLiabilityType(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setLiabiltyType(value);
                // The owner is written first. The record is committed right here only when commit
                // is false; with commit true, this setter does not call binder.commit(). Every
                // setter in this file follows the same pattern.
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                // The cast throws ClassCastException for a value that is not a String, while null
                // passes through to the owner.
                setLiabilityType((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getLiabilityType();
            }
        });
    }

    /**
     * Binds the category string that addItem tests, through the bean field returned by
     * getSurname().
     */
    private void bindLiabilityCategory(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getSurname())
        {
            public String getLiabilityCategory()
            {
                return ((LiabilitiesType) binder.getOwner()).getLiabilityCategory();
            }

            public void setLiabilityCategory(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setLiabilityCategory(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setLiabilityCategory((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getLiabilityCategory();
            }
        });
    }

    /**
     * Binds the partner string to the bean field returned by getReference().
     */
    private void bindLiabilityPartner(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getReference())
        {
            public String getLiabilityPartner()
            {
                return ((LiabilitiesType) binder.getOwner()).getLiabilityPartner();
            }

            public void setLiabilityPartner(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setLiabilityPartner(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setLiabilityPartner((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getLiabilityPartner();
            }
        });
    }

    /**
     * The creditor's first name is bound to the bean field returned by getIdentityNumber().
     */
    private void bindCreditorFirstname(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getIdentityNumber())
        {
            public String getFirstname()
            {
                // getCreditorName() is called on every read and write and no name object is
                // created here, so the owner must already hold one.
                return ((LiabilitiesType) binder.getOwner()).getCreditorName().getFirstname();
            }

            public void setFirstname(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCreditorName().setFirstname(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setFirstname((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getFirstname();
            }
        });
    }

    /**
     * Follows the same path as the first name, for the last name, through the bean field returned
     * by getTaxNumber().
     */
    private void bindCreditorLastname(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getTaxNumber())
        {
            public String getLastname()
            {
                return ((LiabilitiesType) binder.getOwner()).getCreditorName().getLastname();
            }

            public void setLastname(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCreditorName().setLastname(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setLastname((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getLastname();
            }
        });
    }

    /**
     * Binds the creditor's full name, again through getCreditorName(), to the bean field returned
     * by getAddress().
     */
    private void bindCreditorName(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAddress())
        {
            // Only the name: the creditor's address has its own field, bound in bindFullAddress.
            public String getFullName()
            {
                return ((LiabilitiesType) binder.getOwner()).getCreditorName().getFullName();
            }

            public void setFullName(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCreditorName().setFullName(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setFullName((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getFullName();
            }
        });
    }

    private void bindAddressLine1(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getCity())
        {
            public String getAddressLine1()
            {
                // Reads through getCreditorAddress() on each call, so the owner must already hold
                // an address object.
                return ((LiabilitiesType) binder.getOwner()).getCreditorAddress().getAddressInfoLine1();
            }

            public void setAddressLine1(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCreditorAddress().setAddressInfoLine1(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setAddressLine1((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getAddressLine1();
            }
        });
    }

    private void bindAddressLine2(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getPostalCode())
        {
            public String getAddressLine2()
            {
                return ((LiabilitiesType) binder.getOwner()).getCreditorAddress().getAddressInfoLine2();
            }

            public void setAddressLine2(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCreditorAddress().setAddressInfoLine2(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setAddressLine2((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getAddressLine2();
            }
        });
    }

    /**
     * Binds the full-address string to the bean field returned by getCountry(). This binding and
     * the two line bindings all write into the object returned by getCreditorAddress().
     */
    private void bindFullAddress(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getCountry())
        {
            public String getFullAddress()
            {
                return ((LiabilitiesType) binder.getOwner()).getCreditorAddress().getFullAddress();
            }

            public void setFullAddress(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCreditorAddress().setFullAddress(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setFullAddress((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getFullAddress();
            }
        });
    }

    /**
     * The three collateral values are separate strings on the object returned by
     * getCollateralType(). The first is bound to the bean field from getPhone().
     */
    private void bindCollateral1(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getPhone())
        {
            public String getCollateral1()
            {
                // Like the creditor name and address, the collateral object is not created here,
                // so the owner must already hold one.
                return ((LiabilitiesType) binder.getOwner()).getCollateralType().getCollateral1();
            }

            public void setCollateral1(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCollateralType().setCollateral1(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setCollateral1((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getCollateral1();
            }
        });
    }

    /**
     * The second collateral string, bound to the bean field returned by getEmail().
     */
    private void bindCollateral2(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getEmail())
        {
            public String getCollateral2()
            {
                return ((LiabilitiesType) binder.getOwner()).getCollateralType().getCollateral2();
            }

            public void setCollateral2(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCollateralType().setCollateral2(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setCollateral2((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getCollateral2();
            }
        });
    }

    /**
     * The third collateral string, bound to the bean field returned by getBankAccount().
     */
    private void bindCollateral3(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getBankAccount())
        {
            public String getCollateral3()
            {
                return ((LiabilitiesType) binder.getOwner()).getCollateralType().getCollateral3();
            }

            public void setCollateral3(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).getCollateralType().setCollateral3(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setCollateral3((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getCollateral3();
            }
        });
    }

    /**
     * From here on the bindings are numeric and carry Double values. This one binds the interest
     * percentage to the bean field returned by getAmount1().
     */
    private void bindInterestPercentage(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount1())
        {

            public Double getLiabilityInterestPercentage()
            {
                return ((LiabilitiesType) binder.getOwner()).getLiabilityInterestPercentage();
            }

            public void setLiabilityInterestPercentage(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setLiabilityInterestPercentage(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                // The cast requires a Double, so an Integer or a String from the field throws
                // ClassCastException. Every numeric apply in this file does the same.
                setLiabilityInterestPercentage((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getLiabilityInterestPercentage();
            }
        });
    }

    /**
     * Binds the interest amount to the bean field returned by getAmount2(). This is the only
     * binding whose getter changes the stored value.
     */
    private void bindLiabilityInterest(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount2())
        {

            // For example, a Subsidy liability with interest 250.0 reads as -250.0 in any module
            // other than ModuleType.SH, and as 250.0 in SH. Every other type reads its stored
            // interest unchanged. The type test compares getLiabiltyType() with
            // LiabilityTypeEnum.Subsidy.value(), not with its name().
            public Double getLiabilityInterest()
            {
                // Subsidy interest is shown negated outside the SH module
                return (((LiabilitiesType) binder.getOwner()).getLiabiltyType().equals(LiabilityTypeEnum.Subsidy.value()) && getModuleType() != ModuleType.SH )
                    ? Double.valueOf(((LiabilitiesType) binder.getOwner()).getLiabilityInterest() * -1)
                    : ((LiabilitiesType) binder.getOwner()).getLiabilityInterest();
            }

            // Stores the value as given, without the sign change that the getter applies on reads.
            public void setLiabilityInterest(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setLiabilityInterest(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setLiabilityInterest((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getLiabilityInterest();
            }
        });
    }

    /**
     * Binds the liability amount to the bean field returned by getAmount3(). The amount fields are
     * not used in number order: Amount4 to Amount6 carry the quotas, and Amount7 and Amount8 carry
     * amortization and share of equity.
     */
    private void bindLiabilityAmount(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount3())
        {

            public Double getLiabilityAmount()
            {
                return ((LiabilitiesType) binder.getOwner()).getLiabilityAmount();
            }

            public void setLiabilityAmount(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setLiabilityAmount(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setLiabilityAmount((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getLiabilityAmount();
            }
        });
    }

    /**
     * Amortization is bound to the bean field returned by getAmount7().
     */
    private void bindAmortization(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount7())
        {

            public Double getAmortization()
            {
                return ((LiabilitiesType) binder.getOwner()).getAmortization();
            }

            public void setAmortization(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setAmortization(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setAmortization((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getAmortization();
            }
        });
    }

    /**
     * Share of equity is bound to the bean field returned by getAmount8().
     */
    private void bindShareOfEquity(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount8())
        {

            public Double getShareOfEquity()
            {
                return ((LiabilitiesType) binder.getOwner()).getShareOfEquity();
            }

            public void setShareOfEquity(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setShareOfEquity(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setShareOfEquity((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getShareOfEquity();
            }
        });
    }

    /**
     * The only Date binding. It goes through the bean field returned by getDate().
     */
    private void bindRegisterDate(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getDate())
        {

            public Date getRegisterDate()
            {
                return ((LiabilitiesType) binder.getOwner()).getRegisterDate();
            }

            public void setRegisterDate(Date value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setRegisterDate(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                // apply casts to java.util.Date, so any other value type throws
                // ClassCastException.
                setRegisterDate((Date) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getRegisterDate();
            }
        });
    }

    /**
     * Partner 1's quota is bound to getAmount4(). The three quota bindings store their values
     * independently, and nothing here checks that they add up to any total.
     */
    private void bindPartner1Quota(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount4())
        {

            public Double getPartner1Quota()
            {
                return ((LiabilitiesType) binder.getOwner()).getPartner1Quota();
            }

            public void setPartner1Quota(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setPartner1Quota(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setPartner1Quota((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getPartner1Quota();
            }
        });
    }

    /**
     * Partner 2's quota is bound to the bean field returned by getAmount5().
     */
    private void bindPartner2Quota(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount5())
        {

            public Double getPartner2Quota()
            {
                return ((LiabilitiesType) binder.getOwner()).getPartner2Quota();
            }

            public void setPartner2Quota(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setPartner2Quota(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setPartner2Quota((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getPartner2Quota();
            }
        });
    }

    /**
     * The kids' quota is bound to the bean field returned by getAmount6().
     */
    private void bindKidsQuota(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getAmount6())
        {

            public Double getKidsQuota()
            {
                return ((LiabilitiesType) binder.getOwner()).getKidsQuota();
            }

            public void setKidsQuota(Double value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setKidsQuota(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setKidsQuota((Double) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getKidsQuota();
            }
        });
    }

    /**
     * Binds the account number string to the bean field returned by getNote(). This is the last
     * handle that attach adds.
     */
    private void bindAccountNumber(final BindingRecord binder)
    {
        binder.addHandle(new BeanPropertyBinding(
                ((LiabilityFields) binder.getBean()).getNote())
        {

            public String getAccountNumber()
            {
                return ((LiabilitiesType) binder.getOwner()).getAccountNumber();
            }

            public void setAccountNumber(String value, boolean commit)
            {
                ((LiabilitiesType) binder.getOwner()).setAccountNumber(value);
                if (!commit)
                {
                    binder.commit();
                }
            }

            @Override
            public void apply(Object value, boolean commit)
            {
                setAccountNumber((String) value, commit);
            }

            @Override
            public Object getValue()
            {
                return getAccountNumber();
            }
        });
    }

    /**
     * Returns a new, empty LiabilitiesType on each call. createBean goes through this protected
     * method, so overriding it changes what createBean returns.
     */
    protected LiabilitiesType newLiabilitiesType()
    {
        return new LiabilitiesType();
    }

    /**
     * Casts each item to LiabilitiesType and passes it to addItem, so only Private-category
     * liabilities reach the collection. An item of any other class throws ClassCastException.
     */
    @Override
    protected void collect(Object item, Collection collection)
    {
        addItem((LiabilitiesType) item, collection);
    }

    /**
     * Delegates to newLiabilitiesType, so each call yields a separate LiabilitiesType instance.
     */
    @Override
    protected Object createBean()
    {
        return newLiabilitiesType();
    }

}
