package unnamed;

import com.beltavia.utc.calc.core.AbstractTaxCalcService;
import com.beltavia.utc.calc.core.ITaxRegistry;

/**
 * Securities rules from a SecuritiesConfig. Without a config (a tax year other than 2013) nothing
 * is available. Business wealth gets neither flat costs nor a credit.
 */
public class SecuritiesTaxCalcServiceImpl extends AbstractTaxCalcService<SecuritiesConfig> implements SecuritiesTaxCalcService {

    public SecuritiesTaxCalcServiceImpl(ITaxRegistry taxRegistry, SecuritiesConfig config) {
        super(taxRegistry, config);
    }

    @Override
    public boolean isAvailable() {
        return getServiceConfig() != null;
    }

    @Override
    public boolean isFlatCostSupported() {
        return isAvailable();
    }

    /**
     * Rate times tax value, at most the maximum; 100000 at 3 per mille gives 300.
     */
    @Override
    public Double calculate(Double taxValue, boolean businessWealth) {
        if (taxValue == null || businessWealth || !isFlatCostSupported()) {
            return null;
        }
        return Math.min(taxValue * getServiceConfig().getFlatCostRate(), getServiceConfig().getFlatCostMaximum());
    }

    @Override
    public Double calculateTax(double balance, boolean businessWealth) {
        return calculate(balance, businessWealth);
    }

    @Override
    public boolean supportsCredit() {
        return isAvailable();
    }

    /**
     * The foreign tax that the treaty leaves with the other state is credited in full.
     */
    @Override
    public Double computeCredit(Double foreignTax, boolean businessWealth) {
        if (foreignTax == null || businessWealth || !supportsCredit()) {
            return null;
        }
        return foreignTax;
    }
}
