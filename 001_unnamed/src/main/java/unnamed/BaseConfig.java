/*
 * Default child-deduction parameters that the module configs subclass, overriding the module type
 * and amounts they change. Every value is a fixed constant except getTaxDays(from, to).
 */
package unnamed;

import com.beltavia.utc.domain.ModuleType;

import java.util.Date;
import java.util.logging.Logger;

/**
 * Base configuration for child deductions.
 */
public class BaseConfig implements IChildServiceParams {
    private static final Logger LOG = Logger.getLogger(BaseConfig.class.getName());

    @Override
    public int getTaxYear() {
        return 2013;
    }

    @Override
    public int getTaxDays() {
        // The tax-year length is fixed at 360 days, whatever the calendar length.
        return 360;
    }

    @Override
    public int getTaxDays(Date from, Date to) {
        // Counting days between two dates is left to TaxDateUtils.
        return TaxDateUtils.countTaxDays(from, to);
    }

    @Override
    public ModuleType getModuleType() {
        return ModuleType.CH;
    }

    /**
     * AbstractChildAllowanceService.initService copies this into minAge, so by default children
     * under 18 take the base path.
     */
    public int getAgeLimit() { return 18;}
    /**
     * LuConfig splits its age bands at this limit.
     */
    public int getSchoolAgeLimit() {return 6;}
    public int getTaxAgeLimit() { return 15;}
    public double getHighIncomeLimit() { return 15000.00;}

    public double getStandardAmount() {
        return 6500.00;
    }
    public double getIncreasedAmount() {
        return 10100.00;
    }

    public double getSmallAmount() {
        return 251.00;
    }

    public double getSupplementAmount() { return 700.00;}

    public double getReducedAmount() {
        return 6500.00;
    }

    public double getLowAmount() { return 700.00;}

    public double getMinimumAmount() { return 6500.00;}

    public double getMaxAmount() { return 12000.00;}
}
