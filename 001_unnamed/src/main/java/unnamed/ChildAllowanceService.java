/*
 * Child allowance service whose config must be an AgeBandConfig. It takes each child's amount from
 * the CH module's ChildAmountCalculator, and when that amount is a fractional share it asks the CH
 * ChildEducationService to turn it into a full or zero share. Base rates come from the config's
 * age bands at the end of the period, and both household sums reject every call.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public class ChildAllowanceService extends ChildRelationCalcService {
  public ChildAllowanceService(ITaxRegistry taxRegistry, AgeBandConfig config) {
    super(taxRegistry, config);

  }

  @Override
  public void initService() {
    super.initService();
  }

  @Override
  public AgeBandConfig getChildConfig() {
     // Casts the stored config, which the constructor accepts only as an AgeBandConfig.
     return (AgeBandConfig) super.getServiceConfig();
  }

  @Override
  public double sumInHousehold(UtdTaxDeclaration declaration) {
    // Any caller reaches an UnsupportedOperationException, for sumOutsideHousehold as well.
    throw new UnsupportedOperationException("not used");
  }

  @Override
  public double sumOutsideHousehold(UtdTaxDeclaration declaration) {
    throw new UnsupportedOperationException("not used");
  }

  @Override
  public double calcChildAmount(UtdTaxDeclaration declaration, ChildParentsRelationType child) {
    double amount = getServiceFor(ModuleType.CH, ChildAmountCalculator.class)
        .calcChildAmount(declaration, child);
    // A share strictly between 0 and 1, such as 0.5, becomes 1.0 when the education amount is
    // positive and 0.0 otherwise; amounts of 0 or 1 and above pass through unchanged.
    if (amount>0.0 && amount<1.0) {

      return getServiceFor(ModuleType.CH, ChildEducationService.class)
          .calcEducationAmount(declaration, child)>0.0 ? 1.0 : 0.0;
    }
    return amount;
  }


  @Override
  public double baseRate(UtdTaxDeclaration declaration, ChildParentsRelationType child) {
    // Example: a child aged 16 at period end under AgConfig gets 8000.
    return getChildConfig().getAmountByAge(child.calcAge(declaration.getHeader().getPeriodTo()));
  }

  @Override
  public IChildServiceParams getServiceConfig() {
    return getChildConfig();
  }
}
