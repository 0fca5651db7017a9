/*
 * Computes an adult-child support amount and a separate adult-child deduction per child-parent
 * relation. initService copies config values into fields, and until it runs the fields keep their
 * defaults. calcChildAmount gives a share of 1.0 or 0.0. Children within the age limit go to
 * calcBaseAmount, which returns 0, and older ones go to calcEducationAmount. calcAmount turns a
 * positive share into the tax-day-reduced deductionCap when the paid support reaches it.
 * adultChildDeduction grants deductionCap only when calcAmount and the ChildAmountCalculator
 * service both give nothing.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class AdultChildSupportService extends AbstractChildAllowanceService<IChildServiceParams> implements ChildSupportAmountService {

    protected double fullShare = 1.0;

    protected double incomeLimit = 15000.0;

    /**
     * Used both as the base reduced by tax days in calcAmount and as the flat amount granted by
     * adultChildDeduction.
     */
    protected double deductionCap = 0.0;

    protected double extraAmount = 0.0;

    public AdultChildSupportService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    @Override
    public void initService() {
        super.initService();
        this.incomeLimit = getServiceConfig().getHighIncomeLimit();
        this.deductionCap = getServiceConfig().getReducedAmount();
        this.extraAmount = getServiceConfig().getSupplementAmount();
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        double caseBoundary = 0.0;

        if (calcChildAmount(utd, relation) > 0.0) {
            Double paidByTaxable = relation.getSupportAmountPaidByTaxablePerson();
            if (paidByTaxable == null) {
                return caseBoundary;
            }

            // The result is all or nothing. For example, 3000 paid with share 1.0 and a reduced
            // cap of 2500 give 2500, while a reduced cap of 4000 gives 0 for the same payment.
            double caseTotalAmount = paidByTaxable
                    .doubleValue() * calcChildAmount(utd, relation);

            double formulaBoundary = reduceByTaxDays(utd, deductionCap);
            if (caseTotalAmount >= formulaBoundary) {
                caseBoundary = formulaBoundary;
            }
        }
        return caseBoundary;
    }

    public double adultChildDeduction(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        double res = 0.0;

        // Amounts up to 0.001 count as zero. A relation that already gets a support amount, or a
        // positive ChildAmountCalculator amount, gets no adult-child deduction.
        if ((calcAmount(utd, relation) > 0.001) || hasResidenceEligibility(utd, relation)) {
            return res;
        }
        if (relation.getChild().getDateOfBirth() == null) {
            return res;
        }

        boolean isAdult = !isWithinAgeLimit(utd, relation);
        // Because && binds tighter than ||, an adult child qualifies when both parents pay alimony
        // or when the both-parents flag is TRUE. A null flag counts as false.
        if (isAdult && (relation.isAlimonyForAdultChildPaidByTaxablePerson() && relation.isAlimonyForAdultChildPaidByOtherPerson()
                || (Boolean.TRUE.equals(relation.getAdultChildSupportedByBothParents())))) {

            if (relation.getTotalAlimonyAmountPaidForAdultChild() != null) {
                // With a cap of 6000, a total of 6000 gives 6000 and a total of 5999 gives 0.
                res = relation.getTotalAlimonyAmountPaidForAdultChild() >= deductionCap ? deductionCap : 0.0;
            } else if (Boolean.TRUE.equals(relation.getAdultChildAlimonyPaidByTaxable()) || Boolean.TRUE.equals(relation.getAdultChildSupportedByBothParents())) {
                res = deductionCap;
            } else {
                res = 0.0;
            }

        }

        return res;
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        if (relation.getChild().getDateOfBirth() == null) {
            return 0.0;
        }
        // calcBaseAmount returns 0 here, so only children outside the age limit can get a share.
        return isWithinAgeLimit(utd, relation) ? calcBaseAmount(relation) : calcEducationAmount(utd, relation);
    }

    @Override
    public double calcBaseAmount(ChildParentsRelationType relation) {
        return 0.0;
    }

    // Adult child in education with low own revenue, supported mainly by the taxable person
    @Override
    public double calcEducationAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        boolean caseTaxDecl = relation.isSeparateTaxDeclaration();
        boolean caseChildRevenue = isBelowIncomeLimit(relation.getRevenue());
        boolean caseTaxableAlimony = relation.isAlimonyForAdultChildPaidByTaxablePerson();
        boolean caseSharedAlimony = relation.isAlimonyForAdultChildPaidByOtherPerson()
                || Boolean.TRUE.equals(relation.getAdultChildSupportedByBothParents());
        // True only for an explicit FALSE, so a null flag fails every branch below.
        boolean caseOwnerSupport = Boolean.FALSE.equals(relation.getIsHigherFinancialSupportFromTaxablePerson());
        boolean caseInConcubinate = relation.isParentsLivingInConcubinate();
        boolean caseMutualHousehold = relation.isLivingInTaxablePersonHousehold();

        // Low revenue, a separate declaration, education and the support flag are always required.
        // Beyond those, the branches accept three situations: in the household, not in
        // concubinate, with shared alimony; in the household, in concubinate, with alimony from
        // the taxable person; or outside the household with alimony from the taxable person.
        boolean result = (caseChildRevenue && caseTaxDecl && ((caseMutualHousehold && relation.isInEducation() && caseSharedAlimony && !caseInConcubinate && caseOwnerSupport)
                || (!caseMutualHousehold && relation.isInEducation() && caseTaxableAlimony && !caseInConcubinate && caseOwnerSupport)
                || (caseMutualHousehold && relation.isInEducation() && caseInConcubinate && caseTaxableAlimony && caseOwnerSupport)
                || (caseMutualHousehold && relation.isInEducation() && !caseInConcubinate && caseSharedAlimony && caseOwnerSupport)
                || (!caseMutualHousehold && relation.isInEducation() && caseTaxableAlimony && caseOwnerSupport)));

        return result ? fullShare : 0.0;
    }

    protected boolean hasResidenceEligibility(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        ChildAmountCalculator allowanceRule = this.getService(ChildAmountCalculator.class);
        return allowanceRule.calcChildAmount(utd, relation) > 0.0;
    }

    protected boolean isBelowIncomeLimit(Double revenue) {
        // A null revenue counts as below the limit, but revenue equal to the limit does not.
        return (revenue == null || revenue < incomeLimit);
    }
}
