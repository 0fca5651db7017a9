/*
 * Answers relief questions by forwarding each call to a service fetched from the tax registry
 * under the current tax year and module type. Child amounts go to ChildAmountCalculator, alimony
 * to ChildSupportService, custody shares to ICustodyShare, adult-child support to
 * ChildSupportAmountService and education to ChildEducationService. Disability goes to
 * DisabledSupportService and DisabledReliefService, and the rest goes to IChildRelationService,
 * IOtherCantonService and ChildTaxRule. The class holds no state of its own, so each result comes
 * from whatever implementation the registry holds at call time.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

import java.util.logging.Logger;

public class TaxReliefService extends AbstractTaxCalcService<IChildServiceParams> implements TaxCalculatorService {

    private static final Logger LOGGER = Logger.getLogger(TaxReliefService.class.getName());

    public TaxReliefService(ITaxRegistry registry, IChildServiceParams serviceParams) {
        super(registry, serviceParams);
    }

    /**
     * Builds a new TaxRegistryId on each call, so every getter repeats the lookup and follows any
     * change to the year or module type.
     */
    private <T extends TaxCalcService> T getService(Class<T> serviceClass) {
        return getTaxRegistry().get(new TaxRegistryId(getTaxYear(), getModuleType())).getTaxCalcService(serviceClass);
    }

    /**
     * The body is empty, so destroying this service releases nothing.
     */
    @Override
    public void destroyService() {
    }

    public double getChildRelief(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        // Returns calcAmount for one relation, while getChildReliefLimit returns calcChildAmount
        // for the same relation from the same service.
        return getService(ChildAmountCalculator.class).calcAmount(declaration, relation);
    }

    public double getChildReliefLimit(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(ChildAmountCalculator.class).calcChildAmount(declaration, relation);
    }

    public double getChildTotal(UtdTaxDeclaration declaration) {
        // From here on, each getter takes the whole declaration and returns one aggregate from the
        // calculator; the aggregate is set by the method called, not by the getter's name.
        return getService(ChildAmountCalculator.class).calcSecondaryAmount(declaration);
    }

    public double getChildEligibleAmount(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumAmounts(declaration);
    }

    public double getChildBase(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumInHousehold(declaration);
    }

    public double getChildAdjusted(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumOutsideHousehold(declaration);
    }

    public double getChildCapped(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumNotOfAge(declaration);
    }

    public double getChildMinimum(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumOfAge(declaration);
    }

    public double getChildSupplement(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumAgeWindow(declaration);
    }

    public double getChildDeduction(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumOutsideAgeWindow(declaration);
    }

    public double getChildAllowance(UtdTaxDeclaration declaration) {
        // Count methods come back as double, since every getter here returns double.
        return getService(ChildAmountCalculator.class).countAgeWindow(declaration);
    }

    public double getChildExemption(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).countOutsideAgeWindow(declaration);
    }

    public double getChildFlatRate(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumRelations(declaration);
    }

    public double getChildSharedAmount(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumPaidAlimony(declaration);
    }

    public double getChildSplit(UtdTaxDeclaration declaration) {
        return getService(ChildAmountCalculator.class).sumReceivedAlimony(declaration);
    }

    public double getChildSupportRelief(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(ChildSupportService.class).calcAmount(declaration, relation);
    }

    public double getChildSupportTotal(UtdTaxDeclaration declaration) {
        return getService(ChildSupportService.class).calcSecondaryAmount(declaration);
    }

    public double getChildSupportCapped(UtdTaxDeclaration declaration) {
        return getService(ChildSupportService.class).sumAmounts(declaration);
    }

    public double getParentRelief(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(ICustodyShare.class).calcAmount(declaration, relation);
    }

    /**
     * Same relation as getParentRelief but routed to illnessCareCost.
     */
    public double getParentReliefAlt(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(ICustodyShare.class).illnessCareCost(declaration, relation);
    }

    public double getParentCapped(UtdTaxDeclaration declaration) {
        return getService(ICustodyShare.class).sumAmounts(declaration);
    }

    public double getParentTotal(UtdTaxDeclaration declaration) {
        return getService(ICustodyShare.class).totalIllnessCareCost(declaration);
    }

    public double getSupportRelief(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(ChildSupportAmountService.class).calcAmount(declaration, relation);
    }

    public double getSupportCapped(UtdTaxDeclaration declaration) {
        return getService(ChildSupportAmountService.class).sumAmounts(declaration);
    }

    public double getEducationRelief(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        // In this code ChildEducationService is implemented by ChildMaintenanceReliefService,
        // whose calcAmount gives the tax-day-reduced amount or 0.0; the registry decides which
        // implementation answers.
        return getService(ChildEducationService.class).calcAmount(declaration, relation);
    }

    public double getDisabledRelief(UtdTaxDeclaration declaration, DisabledPersonSupportType disabled) {
        // SupportAmountReliefService and its threshold subclass implement DisabledSupportService,
        // and the registered one decides whether a support below its limit or threshold counts.
        return getService(DisabledSupportService.class).calcLimitedSupport(declaration, disabled);
    }

    public double getDisabledTotal(UtdTaxDeclaration declaration) {
        return getService(DisabledSupportService.class).calcTotalSupport(declaration);
    }

    public double getDisabledCount(UtdTaxDeclaration declaration) {
        return getService(DisabledSupportService.class).countSupports(declaration);
    }

    public double getDisabledSupport(UtdTaxDeclaration declaration, DisabledPersonSupportType disabledPerson) {
        // DisabledReliefService is implemented by DisabledSupportReliefService, whose
        // calcDisabledSupport looks up DisabledSupportService in turn, so this path queries the
        // registry twice.
        return getService(DisabledReliefService.class).calcDisabledSupport(declaration, disabledPerson);
    }

    public double getDisabledSupportTotal(UtdTaxDeclaration declaration) {
        return getService(DisabledReliefService.class).calcTotalDisabledSupport(declaration);
    }

    public double getDisabledSupportCount(UtdTaxDeclaration declaration) {
        return getService(DisabledReliefService.class).countEligibleSupports(declaration);
    }

    /**
     * Two different services answer here and in getSupportAlt. They feed
     * different totals, so the two results need not match.
     */
    public double getChildSupportAmount(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(ChildSupportService.class).alimonyDeduction(declaration, relation);
    }

    public double getSupportAlt(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(ChildSupportAmountService.class).adultChildDeduction(declaration, relation);
    }

    public double getOtherRelief(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(IChildRelationService.class).calcAmount(declaration, relation);
    }

    public double getOtherCapped(UtdTaxDeclaration declaration) {
        return getService(IChildRelationService.class).sumAmounts(declaration);
    }

    public double getOtherTotal(UtdTaxDeclaration declaration) {
        return getService(IChildRelationService.class).calcSecondaryAmount(declaration);
    }

    public double getQualifiedRelief(UtdTaxDeclaration declaration, ChildParentsRelationType relation) {
        return getService(IOtherCantonService.class).otherCantonDeduction(declaration, relation);
    }

    public double getQualifiedTotal(UtdTaxDeclaration declaration) {
        return getService(IOtherCantonService.class).totalOtherCantonDeduction(declaration);
    }

    public double getQualifiedCount(UtdTaxDeclaration declaration) {
        return getService(IOtherCantonService.class).countOtherCantonRelations(declaration);
    }

    public double getReliefCapped(UtdTaxDeclaration declaration) {
        // ChildTaxRule supplies both the main and the total amount; the two getters differ only in
        // the method they call.
        return getService(ChildTaxRule.class).calcMainAmount(declaration);
    }

    public double getReliefTotal(UtdTaxDeclaration declaration) {
        return getService(ChildTaxRule.class).calcTotalAmount(declaration);
    }
}
