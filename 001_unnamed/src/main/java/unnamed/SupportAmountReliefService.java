/*
 * Caps each disabled person's support at a tax-day-reduced limit taken from the config's minimum
 * amount: support at or above the limit counts as the limit, and anything less counts as nothing.
 * The total and count methods walk the main form's disabled-person list through
 * calcLimitedSupport, so a subclass that overrides it changes both. They then add each child
 * relation's adult-child deduction from the ChildSupportAmountService in the registry. initService
 * must run before use.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Сервис для лимитированной к максимальной сумме помощи для инвалида.
 * <p>
 * Если помощь больше или равна ограничению, учитывается значение ограничения,
 * иначе помощь не учитывается.
 * </p>
 *
 */
public class SupportAmountReliefService extends AbstractTaxCalcService<IChildServiceParams>
        implements DisabledSupportService {

    private static final Logger LOGGER = Logger.getLogger(SupportAmountReliefService.class.getName());

    protected double maxAmount = 0.0;
    protected ModuleType moduleType;

    public SupportAmountReliefService(final ITaxRegistry registry, final IChildServiceParams serviceParams) {
        super(registry, serviceParams);
    }

    @Override
    public void initService() {
        super.initService();
        this.maxAmount = getServiceConfig().getMinimumAmount();
        this.moduleType = getServiceConfig().getModuleType();
    }

    @Override
    public double calcLimitedSupport(final UtdTaxDeclaration declaration, final DisabledPersonSupportType disabledPerson) {
        double total;

        // A missing support amount counts as 0.0.
        if (null != disabledPerson.getSupportAmount()) {
            total = disabledPerson.getSupportAmount();
        } else {
            total = 0.0;
        }
        final double limit = reduceByTaxDays(declaration, maxAmount);

        // Example: with a limit of 1000.0, a support of 1200.0 gives 1000.0 and a support of 999.0
        // gives 0.0.
        return ((total >= limit) ? limit : 0.0);
    }

    @Override
    public double calcTotalSupport(final UtdTaxDeclaration declaration) {
        double total = 0.0;

        for (DisabledPersonSupportType disabledPerson : declaration.getContent().getMainForm().getDisabledPersonSupports()) {
            total += calcLimitedSupport(declaration, disabledPerson);
        }

        // Child relations add their adult-child deduction as returned, without the cap.
        final List<ChildParentsRelationType> relations = declaration.getContent().getMainForm().getChildParentRelations();
        final ChildSupportAmountService childRelationService = getChildRelationService();

        for (ChildParentsRelationType relation : relations) {
            total += childRelationService.adultChildDeduction(declaration, relation);
        }

        return total;
    }

    @Override
    public double countSupports(final UtdTaxDeclaration declaration) {
        // Counts only positive amounts and returns the integer count as a double.
        int count = 0;

        for (DisabledPersonSupportType disabledPerson : declaration.getContent().getMainForm().getDisabledPersonSupports()) {
            final double total = calcLimitedSupport(declaration, disabledPerson);
            if (total > 0.0) {
                count++;
            }
        }

        final List<ChildParentsRelationType> relations = declaration.getContent().getMainForm().getChildParentRelations();
        final ChildSupportAmountService childRelationService = getChildRelationService();

        for (ChildParentsRelationType relation : relations) {
            final double total = childRelationService.adultChildDeduction(declaration, relation);
            if (total > 0.0) {
                count++;
            }
        }

        return count;
    }

    // ================================================================================================
    // Protected
    // ================================================================================================
    protected ChildSupportAmountService getChildRelationService() {
        // Uses the inherited getModuleType() rather than the moduleType field loaded in
        // initService.
        return getTaxRegistry().get(
                new TaxRegistryId(getTaxYear(), getModuleType())).getTaxCalcService(
                ChildSupportAmountService.class);
    }
}
