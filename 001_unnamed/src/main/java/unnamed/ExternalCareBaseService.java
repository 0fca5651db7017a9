/*
 * Computes a child-care cost deduction per relation. It takes costs including illness costs,
 * subtracts reimbursements and then the other parent's amount, and grants the result only when the
 * child share is positive. When costs exceed the tax-day-reduced taxDayBase, the result is scaled
 * down. The share comes from calcBaseAmount for children younger than ageLimit, and from
 * calcEducationAmount, which returns 0, for older ones. initService loads ageLimit and taxDayBase
 * from config. Subclasses replace calcAmount, calcChildAmount or illnessCareCost, and
 * totalIllnessCareCost sums whichever illnessCareCost is in effect.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildExternalCareCostsType;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ExternalCareBaseService extends AbstractChildAllowanceService<IChildServiceParams> implements ICustodyShare {

    protected double fullShare = 1.0;

    /**
     * Default used until initService loads the configured age limit.
     */
    protected int ageLimit = 14;

    protected double taxDayBase = 0.0;

    public ExternalCareBaseService(ITaxRegistry taxRegistry, IChildServiceParams childServiceContext) {
        super(taxRegistry, childServiceContext);
    }

    @Override
    public void initService() {
        super.initService();
        this.ageLimit = getServiceConfig().getAgeLimit();
        this.taxDayBase = getServiceConfig().getIncreasedAmount();
    }

    @Override
    public double calcAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        // Costs are read before the share check, so every relation needs a non-null external care
        // costs object.
        ChildExternalCareCostsType costs = relation.getExternalCareCosts();

        double totalExpenses = doubleValue(costs.getTotalCostAmount()) + doubleValue(costs.getTotalCostCausedByIllness());

        double received = doubleValue(costs.getReceivedAmount());

        double otherParentAmount = doubleValue(costs.getOtherParentAmount());

        if (calcChildAmount(utd, relation) > 0.0) {
            double caseTaxDays = reduceByTaxDays(utd, taxDayBase);
            // For example, costs of 10000 minus 2000 received leave 8000, and an other-parent
            // amount of 3000 leaves 5000. With a reduced maximum of 4000 the result is 4000 * 5000
            // / 8000 = 2500; otherwise it is 5000.
            double totalRelevantExpenses = Math.max(0.0, totalExpenses - received);
            double relevantAmount = Math.max(0.0, totalRelevantExpenses - otherParentAmount);

            // Above the maximum, the own share is scaled down proportionally
            return (totalRelevantExpenses > caseTaxDays) ? caseTaxDays * relevantAmount / totalRelevantExpenses
                    : relevantAmount;

        }
        return 0.0;
    }

    public double illnessCareCost(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        return 0.0;
    }

    public double totalIllnessCareCost(UtdTaxDeclaration utd) {
        double total = 0.0;

        for (ChildParentsRelationType relation : utd.getContent().getMainForm().getChildParentRelations()) {
            total += illnessCareCost(utd, relation);

        }
        return total;
    }

    @Override
    public double calcChildAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        if (relation.getChild().getDateOfBirth() == null) {
            return 0.0;
        }
        return isYoungerThan(utd, relation, ageLimit) ? calcBaseAmount(relation) : calcEducationAmount(utd, relation);
    }

    // Share of the child amount by custody, alimony and household situation
    @Override
    public double calcBaseAmount(ChildParentsRelationType relation) {

        // Without a separate declaration the full share applies and custody is not examined.
        if (!relation.isSeparateTaxDeclaration())
            return fullShare;

        boolean liveInConcubinate = relation.isParentsLivingInConcubinate();

        boolean joinedCustody = relation.isJointCustody();
        boolean singleCustodyTaxable = relation.isTaxablePersonCustody() && !joinedCustody;
        boolean singleCustody = relation.isOtherPersonCustody() && !joinedCustody;
        boolean jointAlimony = relation.isAlimonyForMinorChildPaidByTaxablePerson() && relation.isAlimonyForMinorChildPaidByOtherPerson();
        boolean alimonyPaidByTaxable = relation.isAlimonyForMinorChildPaidByTaxablePerson();
        boolean alimonyPaidByOther = relation.isAlimonyForMinorChildPaidByOtherPerson();

        boolean liveInSharedHousehold = relation.isLivingInSharedHousehold();

        // Read as chained and/or, the group is: concubinate with single custody and alimony from
        // either parent, or joint custody, or a shared household.
        boolean unionCaseGroup = new BooleanCondition(liveInConcubinate).and(new BooleanCondition(new BooleanCondition(singleCustodyTaxable).or(singleCustody)).and(new BooleanCondition(alimonyPaidByTaxable).or(alimonyPaidByOther))).or(joinedCustody)
                .or(liveInSharedHousehold).getValue();

        boolean fullCaseGroup = new BooleanCondition(liveInConcubinate).and(new BooleanCondition(singleCustodyTaxable).and(!jointAlimony)).or(relation.isLivingInTaxablePersonHousehold()).getValue();

        // The half-share group is tested first, so a relation that falls in both groups gets half
        // the share.
        return unionCaseGroup ? (fullShare / 2.0) : (fullCaseGroup ? fullShare : 0.0);
    }

    @Override
    public double calcEducationAmount(UtdTaxDeclaration utd, ChildParentsRelationType relation) {
        return 0.0;
    }
}
