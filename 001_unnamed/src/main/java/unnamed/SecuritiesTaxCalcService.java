package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;

/**
 * Securities rules of a module, as the securities editors ask them. Every amount is null where the
 * rule does not apply.
 */
public interface SecuritiesTaxCalcService extends TaxCalcService<SecuritiesConfig> {

    /**
     * Whether the module has securities rules for the registry's tax year.
     */
    boolean isAvailable();

    boolean isFlatCostSupported();

    /**
     * Flat administration costs of securities with the given total tax value.
     */
    Double calculate(Double taxValue, boolean businessWealth);

    /**
     * Flat administration costs of an account with the given balance.
     */
    Double calculateTax(double balance, boolean businessWealth);

    boolean supportsCredit();

    /**
     * Flat-rate credit for the given non-refundable foreign withholding tax.
     */
    Double computeCredit(Double foreignTax, boolean businessWealth);
}
