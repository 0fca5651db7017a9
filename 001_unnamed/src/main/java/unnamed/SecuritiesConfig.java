package unnamed;

import com.beltavia.utc.calc.core.TaxCalcConfig;

import java.util.Date;

/**
 * Securities rules of a module for 2013: the flat deduction for the administration costs of
 * private securities and accounts, a rate of their tax value up to a maximum.
 */
public abstract class SecuritiesConfig implements TaxCalcConfig {

    @Override
    public int getTaxYear() {
        return 2013;
    }

    @Override
    public int getTaxDays() {
        return 360;
    }

    @Override
    public int getTaxDays(Date from, Date to) {
        return TaxDateUtils.countTaxDays(from, to);
    }

    /**
     * Share of the tax value: 3 per mille.
     */
    public double getFlatCostRate() {
        return 0.003;
    }

    public double getFlatCostMaximum() {
        return 6000.00;
    }
}
