package unnamed;

import com.beltavia.utc.calc.core.TaxCalcConfig;

/**
 * Amounts of the per-relation child deduction: the ratio for a child living elsewhere, the
 * supplement for one living at home, and the asset and income limits of the child.
 */
public interface ChildRelationDeductionConfig extends TaxCalcConfig {
    double getRatio();
    double getSupplement();
    double getExtraAmount();
    double getHighIncomeLimit();
}
