package unnamed;

import com.beltavia.utc.calc.core.TaxCalcService;

/**
 * Registry key of the facade over the child and social deduction services of a module.
 */
public interface TaxCalculatorService extends DeductionTaxCalculator, TaxCalcService<IChildServiceParams> {
}
