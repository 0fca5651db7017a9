package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.DisabledPersonSupportType;

/**
 * Вычисление помощи для инвалида и контроль за минимальным значением помощи.
 * <p>
 * Проиерка введенного значения для помощи при определении помощи инвалиду.
 * </p>
 * <p>
 * Если значение меньше порога, то помощь для инвалида не учитывается.
 * </p>
 * <p>
 * Логика вычисления в остальном такая же как у супертипа.
 * </p>
 *
 */
public class SupportThresholdReliefService extends SupportAmountReliefService {

    /**
     * Minimum support amount. It is 0.0 until initService, so every non-negative amount passes.
     */
    private double threshold = 0.0;


    public SupportThresholdReliefService(
            final ITaxRegistry registry, final IChildServiceParams serviceParams) {
        super(registry, serviceParams);
    }

    @Override
    public void initService() {
        super.initService();
        this.threshold = getServiceConfig().getReducedAmount();
    }

    @Override
    public double calcLimitedSupport(UtdTaxDeclaration declaration, DisabledPersonSupportType disabled) {
        // a missing amount counts as 0, as in the supertype
        final double amount = disabled.getSupportAmount() != null ? disabled.getSupportAmount() : 0.0;
        // The threshold is checked before the supertype's cap. With threshold 500 and limit 300,
        // an amount of 400 gives 0 and 600 gives 300.
        if (amount >= threshold) {
            return super.calcLimitedSupport(declaration, disabled);
        }
        return 0.0;
    }


}
