/*
 * Computes disability-support relief for a declaration. Each disabled-person entry is priced
 * through a DisabledSupportService, and each child relation through a ChildSupportService; both
 * are looked up in the tax registry under the current tax year and the configured module type. Any
 * positive support earns the whole tax-day-reduced limit. The total and count methods walk both
 * lists of the main form. initService must run first, so that maxAmount and moduleType are loaded.
 */
package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcService;
import com.beltavia.utc.calc.core.TaxRegistryId;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Вычисление общей суммы помощи для определенного типа инвалидов
 */
public class DisabledSupportReliefService extends AbstractTaxCalcService<IChildServiceParams> implements DisabledReliefService {

    private static final Logger LOGGER = Logger.getLogger(DisabledSupportReliefService.class.getName());
    protected double maxAmount = 0.0;
    protected ModuleType moduleType;

    public DisabledSupportReliefService(final ITaxRegistry registry, final IChildServiceParams serviceParams) {
        super(registry, serviceParams);
    }

    @Override
    public void initService() {
        super.initService();
        // The config's low amount is the per-person limit before tax-day reduction.
        this.maxAmount = getServiceConfig().getLowAmount();
        this.moduleType = getServiceConfig().getModuleType();
    }

    public double calcDisabledSupport(final UtdTaxDeclaration declaration, final DisabledPersonSupportType disabledPerson) {
        final double total = calcSupportAmount(declaration, disabledPerson);
        final double limit = reduceByTaxDays(declaration, maxAmount);
        // Any positive support yields the full limit, whatever its size: with the limit reduced to
        // 1200.0, a support of 50.0 or 5000.0 gives 1200.0, and 0.0 gives 0.0.
        return ((total > 0.0) ? limit : 0.0);
    }

    public double calcTotalDisabledSupport(final UtdTaxDeclaration declaration) {
        double total = 0.0;

        for (DisabledPersonSupportType disabledPerson : declaration.getContent().getMainForm().getDisabledPersonSupports()) {
            total += calcDisabledSupport(declaration, disabledPerson);
        }

        // Child relations add their alimony deduction as returned; maxAmount does not cap it.
        final List<ChildParentsRelationType> relations = declaration.getContent().getMainForm().getChildParentRelations();
        final ChildSupportService childRelationService = getChildRelationService();

        for (ChildParentsRelationType relation : relations) {
            total += childRelationService.alimonyDeduction(declaration, relation);
        }

        return total;
    }

    /**
     * Counts entries with a positive amount, using the same two lists and services as
     * calcTotalDisabledSupport, and returns the integer count as a double.
     */
    public double countEligibleSupports(final UtdTaxDeclaration declaration) {
        int count = 0;

        for (DisabledPersonSupportType disabledPerson : declaration.getContent().getMainForm().getDisabledPersonSupports()) {
            final double total = calcDisabledSupport(declaration, disabledPerson);
            if (total > 0.0) {
                count++;
            }
        }

        final List<ChildParentsRelationType> relations = declaration.getContent().getMainForm().getChildParentRelations();
        final ChildSupportService childRelationService = getChildRelationService();

        for (ChildParentsRelationType relation : relations) {
            final double total = childRelationService.alimonyDeduction(declaration, relation);
            if (total > 0.0) {
                count++;
            }
        }

        return count;
    }

    // ================================================================================================
    // Protected
    // ================================================================================================
    protected double calcSupportAmount(final UtdTaxDeclaration declaration, final DisabledPersonSupportType disabledPerson) {
        // The looked-up service decides the raw amount, but calcDisabledSupport uses only whether
        // it is positive.
        return getService(moduleType, DisabledSupportService.class).calcLimitedSupport(declaration, disabledPerson);
    }

    protected ChildSupportService getChildRelationService() {
        return getService(moduleType, ChildSupportService.class);
    }

    /**
     * The parameter shadows the field, and the registry is consulted on every call; nothing is
     * cached.
     */
    protected <S extends TaxCalcService> S getService(final ModuleType moduleType, final Class<S> serviceClass) {
        return getTaxRegistry().get(new TaxRegistryId(getTaxYear(), moduleType)).getTaxCalcService(serviceClass);
    }
}
