/*
 * Computes per-child allowance amounts over the child-parent relations in a declaration's main
 * form and sums them, with subclasses supplying calcAmount. initService must run before age checks
 * rely on minAge, because it replaces the default of 18 with the config's age limit.
 * calcChildAmount sends children under that limit to calcBaseAmount and older ones to
 * calcEducationAmount. Both paths return factor, half of it or zero, and pay only when revenue is
 * below incomeThreshold. createFilter builds age-range filters for the filtered sums, and
 * getService and getServiceFor fetch sibling services from the tax registry by tax year and module
 * type.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public abstract class AbstractChildAllowanceService<T extends IChildServiceParams> extends AbstractTaxCalcService<T> {

    /**
     * Exclusive upper age for the base path, used by isWithinAgeLimit; stays 18 until initService
     * overwrites it.
     */
    protected int minAge = 18;
    /**
     * Full per-child amount returned by both paths; the half shares in calcBaseAmount are factor /
     * 2, e.g. 0.5 for the default 1.
     */
    protected double factor = 1;
    /**
     * Strict upper bound on child revenue; with the default 0.0 only null or negative revenue
     * passes.
     */
    protected double incomeThreshold = 0.0;


    public AbstractChildAllowanceService(ITaxRegistry taxRegistry, T config) {
        super(taxRegistry, config);
    }

    @Override
    public void initService() {
        super.initService();
        // Reads the age limit from the config given to the constructor, so any age check made
        // before initService still uses 18.
        minAge = ((IChildServiceParams) getServiceConfig()).getAgeLimit();
    }

    protected boolean isBelowIncomeThreshold(ChildParentsRelationType child) {
        // Missing revenue counts as below the threshold; the test is strict, so revenue equal to
        // the threshold fails.
        return child.getRevenue() == null || child.getRevenue() < incomeThreshold;
    }
    
    public abstract double calcAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child);

    /**
     * Adds calcAmount for every relation in the main form; an empty list gives 0.0.
     */
    public double sumAmounts(UtdTaxDeclaration declaration) {
        double amount = 0.0;
        for (ChildParentsRelationType child : declaration.getContent().getMainForm().getChildParentRelations()) {
            amount += calcAmount(declaration, child);
        }
        return amount;
    }


    /**
     * Same walk as sumAmounts, but a child adds to the total only when the filter accepts it.
     */
    protected double sumFilteredAmounts(UtdTaxDeclaration declaration, ChildFilter filter) {

        double amount = 0.0;
        for (ChildParentsRelationType child : declaration.getContent().getMainForm().getChildParentRelations()) {
            if (filter.matches(declaration, child)) {
                amount += calcAmount(declaration, child);
            }
        }
        return amount;
    }

    public ChildFilter createFilter(final AgeRange ageRange) {
        return new ChildFilter() {

            @Override
            public boolean matches(UtdTaxDeclaration declaration, ChildParentsRelationType child) {
                // Age is taken at the end of the declaration period, so a birthday inside the
                // period counts.
                int age = child.calcAge(declaration.getHeader().getPeriodTo());
                // A null range matches every child; null bounds default to 0 and 999, both
                // inclusive, and a null education flag is ignored. Example: min 6, max null, child
                // aged 20 gives 20 >= 6 and 20 <= 999, so the child matches.
                if (ageRange!=null) {
                    Integer minAge = ageRange.getMinAge();
                    Integer maxAge = ageRange.getMaxAge();
                    Boolean inEducation = ageRange.getInEducation();
                    return age >= (minAge != null ? minAge : 0)
                            && age <= (maxAge != null ? maxAge : 999)
                            && (inEducation == null || child.isInEducation() == inEducation);
                }
                return true;
            }
        };
    }

    /**
     * Uses calcChildAmount, the base or education split, rather than the subclass's calcAmount.
     */
    public double sumSecondaryAmounts(UtdTaxDeclaration declaration) {
        double amountInHousehold = 0.0;

        for (ChildParentsRelationType child : declaration.getContent().getMainForm().getChildParentRelations()) {
            amountInHousehold += calcChildAmount(declaration, child);
        }
        return amountInHousehold;
    }

    protected double sumFilteredSecondary (UtdTaxDeclaration declaration, ChildFilter filter) {
        double amount = 0.0;
        for (ChildParentsRelationType child : declaration.getContent().getMainForm().getChildParentRelations()) {
            if (filter.matches(declaration, child)) {
                amount += calcChildAmount(declaration, child);
            }
        }
        return amount;
    }


    public double calcSecondaryAmount(UtdTaxDeclaration declaration) {return sumSecondaryAmounts(declaration);}

    public double sumPaidAlimony(UtdTaxDeclaration declaration) {
        double amount = 0.0;
        for (ChildParentsRelationType child : declaration.getContent().getMainForm().getChildParentRelations()) {
            // Dereferences the paid-alimony record of every child, and skips only a null total for
            // minor children.
            if (child.getPaidAlimony().getTotalAlimonyAmountForMinorChild() != null)
                amount +=
                        child.getPaidAlimony().getTotalAlimonyAmountForMinorChild();
        }
        return amount;
    }

    public double sumReceivedAlimony(UtdTaxDeclaration declaration) {
        double amount = 0.0;
        for (ChildParentsRelationType child : declaration.getContent().getMainForm().getChildParentRelations()) {
            // Same rule as sumPaidAlimony, applied to received alimony.
            if (child.getReceivedAlimony().getTotalAlimonyAmountForMinorChild() != null)
                amount += child.getReceivedAlimony().getTotalAlimonyAmountForMinorChild();
        }
        return amount;
    }

    /**
     * By default checks whether the child is younger than the age limit at period end.
     */
    public boolean isWithinAgeLimit(UtdTaxDeclaration declaration, ChildParentsRelationType child) {
        return isYoungerThan(declaration, child, minAge);
    }

    /**
     * Compares the child's age against the given limit at the end of the declaration period.
     */
    public boolean isYoungerThan(UtdTaxDeclaration declaration, ChildParentsRelationType child, int age) {
        return child.isYoungerThan(declaration.getHeader().getPeriodTo(), age);
    }

    protected <S extends TaxCalcService> S getService(Class<S> clazz) {
        // Looks up the registry entry for this service's own tax year and module type.
        return getTaxRegistry().get(new TaxRegistryId(getTaxYear(), getModuleType()))
                               .getTaxCalcService(clazz);
    }

    protected <S extends TaxCalcService> S getServiceFor(ModuleType moduleType, Class<S> clazz) {
        // Same tax year as this service but another module, so one module can reuse another's
        // calculators.
        TaxRegistryId reg = new TaxRegistryId(getTaxYear(), moduleType);
        return getTaxRegistry().get(reg).getTaxCalcService(clazz);
    }



    public double calcChildAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child) {
        // Without a date of birth no age can be computed, so the child yields 0.0 before any age
        // check.
        if (child.getChild().getDateOfBirth() == null) {
            return 0.0;
        }
        // Under the age limit the child goes to the base path; otherwise only the education
        // conditions can pay.
        return isWithinAgeLimit(declaration, child)? calcBaseAmount(child): calcEducationAmount(declaration, child);
    }

    public double calcEducationAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child) {
        // aa means the child does not file a separate declaration; then education plus the income
        // test is enough.
        boolean aa = !child.isSeparateTaxDeclaration();
        boolean bb1 = isBelowIncomeThreshold(child);
        boolean bb2a1a2a = aa && child.isInEducation();
        boolean bb2a1a2b = !aa && child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && !child.isParentsLivingInConcubinate() && !child.isAlimonyForAdultChildPaidByOtherPerson()
                && !Boolean.TRUE.equals(child.getAdultChildSupportedByBothParents());
        boolean bb2a1a2bc = !aa && child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && !child.isParentsLivingInConcubinate()
                && (child.isAlimonyForAdultChildPaidByOtherPerson()
                        || Boolean.TRUE.equals(child.getAdultChildSupportedByBothParents()))
                && !Boolean.FALSE.equals(child.getIsHigherFinancialSupportFromTaxablePerson());
        boolean bb2a1a2c = !aa && !child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && !child.isParentsLivingInConcubinate() && child.isAlimonyForAdultChildPaidByTaxablePerson()
                && Boolean.FALSE.equals(child.getAdultChildSupportedByBothParents());
        boolean bb2a1a2cc = !aa && !child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && !child.isParentsLivingInConcubinate() && child.isAlimonyForAdultChildPaidByTaxablePerson()
                && !Boolean.FALSE.equals(child.getIsHigherFinancialSupportFromTaxablePerson());
        boolean bb2a2a1 = !aa && child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && child.isParentsLivingInConcubinate() && !child.isAlimonyForAdultChildPaidByTaxablePerson()
                && !Boolean.FALSE.equals(child.getIsHigherFinancialSupportFromTaxablePerson());
        boolean bb2a2a1a = !aa && child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && child.isParentsLivingInConcubinate() && child.isAlimonyForAdultChildPaidByTaxablePerson()
                && !Boolean.FALSE.equals(child.getIsHigherFinancialSupportFromTaxablePerson());
        boolean bb2a2a2 = !aa && child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && !child.isParentsLivingInConcubinate() && !child.isAlimonyForAdultChildPaidByOtherPerson()
                && !Boolean.TRUE.equals(child.getAdultChildSupportedByBothParents());
        boolean bb2a2a2a = !aa && child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && !child.isParentsLivingInConcubinate()
                && (child.isAlimonyForAdultChildPaidByOtherPerson()
                        || Boolean.TRUE.equals(child.getAdultChildSupportedByBothParents()))
                && !Boolean.FALSE.equals(child.getIsHigherFinancialSupportFromTaxablePerson());
        boolean bb2a2b = !aa && !child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && child.isAlimonyForAdultChildPaidByTaxablePerson() && Boolean.FALSE.equals(child.getAdultChildSupportedByBothParents());
        boolean bb2a2c = !aa && !child.isLivingInTaxablePersonHousehold() && child.isInEducation()
                && child.isAlimonyForAdultChildPaidByTaxablePerson() && !Boolean.FALSE.equals(child.getIsHigherFinancialSupportFromTaxablePerson());
        // The income test must hold together with at least one case; this path pays either the
        // full factor or zero, never a half.
        boolean result = bb1 && (bb2a1a2a || bb2a1a2b || bb2a1a2bc || bb2a1a2c || bb2a1a2cc || bb2a2a1 || bb2a2a1a || bb2a2a2
                || bb2a2a2a || bb2a2b || bb2a2c);
        return result? factor: 0.0;
    }


    public double calcBaseAmount(ChildParentsRelationType child) {

        // The income test runs first, so a child at or above the threshold gets 0.0 whatever the
        // custody.
        if (!isBelowIncomeThreshold(child)) {
            return 0.0;
        }

        // A child without a separate declaration gets the full factor before any custody rule is
        // looked at.
        boolean bb1a = !child.isSeparateTaxDeclaration();
        boolean bb1b = !bb1a && child.isLivingInTaxablePersonHousehold();
        boolean bb2a2b1 = bb1b && child.isJointCustody();
        boolean bb2a2b1a = bb1b && child.isTaxablePersonCustody();
        boolean bb2a2b1b = bb2a2b1 && child.isAlimonyForMinorChildPaidByOtherPerson();
        boolean bb2a2b1c = bb2a2b1 && !child.isAlimonyForMinorChildPaidByOtherPerson() && !child.isAlimonyForMinorChildPaidByTaxablePerson();
        // separate declaration, not in the household, joint custody
        boolean bb2a2b1d = !bb1a && !child.isLivingInTaxablePersonHousehold() && child.isJointCustody()
                && !child.isAlimonyForMinorChildPaidByTaxablePerson();
        // The order of checks decides the share. Example: separate declaration, in the household,
        // joint custody and nobody paying minor alimony makes bb2a2b1c true and gives factor / 2.
        // If the taxable person pays instead and also has custody, bb2a2b1b and bb2a2b1c fail and
        // bb2a2b1a gives the full factor.
        if (bb1a) {
            return factor;
        }
        if (bb2a2b1b) {
            return factor;
        }
        if (bb2a2b1c) {
            return factor / 2;
        }
        if (bb2a2b1a) {
            return factor;
        }
        // A child outside the household under joint custody, for whom the taxable person pays no
        // minor alimony, earns half.
        if (bb2a2b1d) {
            return factor / 2;
        }
        // Every other combination, such as a child outside the household without joint custody,
        // yields nothing.
        return 0;
    }
}
