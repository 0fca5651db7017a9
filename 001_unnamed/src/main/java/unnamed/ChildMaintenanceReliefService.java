/*
 * Decides child relief for each parent-child relation. calcChildAmount chooses between a base test
 * for children within the age limit and an education test for older ones; each test returns a
 * ratio of 1.0 or 0.0. calcAmount multiplies that ratio by the configured amount after
 * reduceByTaxDays. Both tests apply only when isBelowIncomeThreshold holds. initService must run
 * first, because it loads the amount and the inherited income threshold.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

/**
 * Сервис определения скидок по детям.
 */
public class ChildMaintenanceReliefService extends
        AbstractChildAllowanceService<IChildServiceParams> implements
        ChildEducationService {

    /**
     * The tests return only this value or 0.0.
     */
    private final double FULL_RATIO = 1.0;

    /**
     * Holds the config's small amount, which calcAmount passes to reduceByTaxDays.
     */
    private double reductionRatio = 0.0;

    public ChildMaintenanceReliefService(final ITaxRegistry registry,
            final IChildServiceParams serviceParams) {
        super(registry, serviceParams);
    }

    @Override
    public void initService() {
        super.initService();

        reductionRatio = getServiceConfig().getSmallAmount();
        // incomeThreshold is inherited; here it takes the config's max amount.
        this.incomeThreshold = getServiceConfig().getMaxAmount();
    }

    /**
     * {@inheritDoc}
     * <p>
     * <strong>ВНИМАНИЕ: метод переопределен (override)</strong>
     * </p>
     */
    @Override
    public double calcAmount(final UtdTaxDeclaration declaration,
            final ChildParentsRelationType relation) {
        // Example: if reduceByTaxDays returns 2400.0 and the child test passes with 1.0, the
        // relief is 2400.0; a failing test gives 0.0.
        return reduceByTaxDays(declaration, reductionRatio) * calcChildAmount(declaration, relation);
    }

    /**
     * {@inheritDoc}
     * <p>
     * <strong>ВНИМАНИЕ: метод переопределен (override)</strong>
     * </p>
     */
    @Override
    public double calcChildAmount(final UtdTaxDeclaration declaration,
            final ChildParentsRelationType relation) {
        // A child with no birth date gets nothing, and because this check runs first, the age test
        // is never reached with a null date.
        if (relation.getChild().getDateOfBirth() == null) {
            return 0.0;
        }
        // Within the age limit only the base test applies, and beyond it only the education test,
        // so the two amounts are never added together.
        if (isWithinAgeLimit(declaration, relation)) {
            return calcBaseAmount(relation);
        } else {
            return calcEducationAmount(declaration, relation);
        }
    }

    @Override
    public double calcBaseAmount(final ChildParentsRelationType relation) {
        boolean result = false;
        if (isBelowIncomeThreshold(relation)) {
            // A joint declaration passes outright. A separate declaration passes if the child
            // lives with the taxable person and one of these holds: that person has custody;
            // custody is joint and the other person pays alimony; custody is joint, no alimony is
            // paid either way, and the parents neither cohabit nor share a household; or the same
            // with cohabiting parents and higher support not FALSE. A child outside the household
            // passes only with joint custody, no alimony from the taxable person, a shared
            // household and higher support not FALSE. A null support answer counts as yes.
            result = !relation.isSeparateTaxDeclaration()
                    || (relation.isSeparateTaxDeclaration()
                    && relation.isLivingInTaxablePersonHousehold()
                    && relation.isJointCustody()
                    && relation.isAlimonyForMinorChildPaidByOtherPerson())
                    || (relation.isSeparateTaxDeclaration()
                    && relation.isLivingInTaxablePersonHousehold()
                    && relation.isJointCustody()
                    && !relation.isAlimonyForMinorChildPaidByOtherPerson()
                    && !relation.isAlimonyForMinorChildPaidByTaxablePerson()
                    && (relation.isParentsLivingInConcubinate() || relation.isLivingInSharedHousehold())
                    && !Boolean.FALSE.equals(relation.getIsHigherFinancialSupportFromTaxablePerson()))
                    || (relation.isSeparateTaxDeclaration()
                    && relation.isLivingInTaxablePersonHousehold()
                    && relation.isJointCustody()
                    && !relation.isAlimonyForMinorChildPaidByOtherPerson()
                    && !relation.isAlimonyForMinorChildPaidByTaxablePerson()
                    && !(relation.isParentsLivingInConcubinate() || relation.isLivingInSharedHousehold()))
                    || (relation.isSeparateTaxDeclaration()
                    && relation.isLivingInTaxablePersonHousehold()
                    && relation.isTaxablePersonCustody())
                    || (relation.isSeparateTaxDeclaration()
                    && !relation.isLivingInTaxablePersonHousehold()
                    && relation.isJointCustody()
                    && !relation.isAlimonyForMinorChildPaidByTaxablePerson()
                    && relation.isLivingInSharedHousehold()
                    && !Boolean.FALSE.equals(relation.getIsHigherFinancialSupportFromTaxablePerson()));
        }
        return result ? FULL_RATIO : 0.0;
    }

    @Override
    public double calcEducationAmount(final UtdTaxDeclaration declaration,
            final ChildParentsRelationType relation) {
        boolean result = false;
        if (isBelowIncomeThreshold(relation)) {
            // Because && binds tighter than ||, the first clause is a joint declaration with the
            // child in the household and in education. Every branch requires both household and
            // education. With a separate declaration and cohabiting parents, the alimony test
            // cancels out and only higher support not being FALSE matters. Without cohabitation,
            // the child passes if the other person pays no alimony and both parents do not jointly
            // support the child; otherwise it passes only when higher support is not FALSE. The
            // trailing numbers tag the same test across branches.
            result = !relation.isSeparateTaxDeclaration() // 1
                    && relation.isLivingInTaxablePersonHousehold() // 2
                    && relation.isInEducation() // 4
                    || (relation.isSeparateTaxDeclaration() // 1
                    && relation.isLivingInTaxablePersonHousehold() // 2
                    && relation.isInEducation() // 4
                    && !relation.isParentsLivingInConcubinate() // 6
                    && !relation.isAlimonyForAdultChildPaidByOtherPerson() // 7
                    && !Boolean.TRUE.equals(relation.getAdultChildSupportedByBothParents())) // 8
                    || (relation.isSeparateTaxDeclaration() // 1
                    && relation.isLivingInTaxablePersonHousehold() // 2
                    && relation.isInEducation() // 4
                    && !relation.isParentsLivingInConcubinate() // 6
                    && (relation.isAlimonyForAdultChildPaidByOtherPerson() // 7
                    || Boolean.TRUE.equals(relation.getAdultChildSupportedByBothParents())) // 8
                    && !Boolean.FALSE.equals(relation.getIsHigherFinancialSupportFromTaxablePerson())) // 9
                    || (relation.isSeparateTaxDeclaration() // 1
                    && relation.isLivingInTaxablePersonHousehold() // 2
                    && relation.isInEducation() // 4
                    && relation.isParentsLivingInConcubinate() // 6
                    && !relation.isAlimonyForAdultChildPaidByTaxablePerson() // 10
                    && !Boolean.FALSE.equals(relation.getIsHigherFinancialSupportFromTaxablePerson())) // 11
                    || (relation.isSeparateTaxDeclaration() // 1
                    && relation.isLivingInTaxablePersonHousehold() // 2
                    && relation.isInEducation() // 4
                    && relation.isParentsLivingInConcubinate() // 6
                    && relation.isAlimonyForAdultChildPaidByTaxablePerson() // 10
                    && !Boolean.FALSE.equals(relation.getIsHigherFinancialSupportFromTaxablePerson())) // 11
                    || (relation.isSeparateTaxDeclaration() // 1
                    && relation.isLivingInTaxablePersonHousehold() // 2
                    && relation.isInEducation() // 4
                    && !relation.isParentsLivingInConcubinate() // 6
                    && !relation.isAlimonyForAdultChildPaidByOtherPerson() // 7
                    && !Boolean.TRUE.equals(relation.getAdultChildSupportedByBothParents())) // 8
                    || (relation.isSeparateTaxDeclaration() // 1
                    && relation.isLivingInTaxablePersonHousehold() // 2
                    && relation.isInEducation() // 4
                    && !relation.isParentsLivingInConcubinate() // 6
                    && (relation.isAlimonyForAdultChildPaidByOtherPerson() // 7
                    || Boolean.TRUE.equals(relation.getAdultChildSupportedByBothParents())) // 8
                    && !Boolean.FALSE.equals(relation.getIsHigherFinancialSupportFromTaxablePerson())); // 9
        }
        return result ? FULL_RATIO : 0.0;
    }
}
