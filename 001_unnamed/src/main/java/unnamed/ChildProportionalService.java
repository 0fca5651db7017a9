/*
 * Gives each child relation a relation amount equal to the configured ratio times its child share,
 * while per-child amounts keep the inherited standard base rate.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.util.logging.Logger;

public class ChildProportionalService extends ChildRelationCalcService {
	private static final Logger log = Logger.getLogger(ChildProportionalService.class.getName());

	public ChildProportionalService(ITaxRegistry taxRegistry, SingleRateConfig config) {
		super(taxRegistry, config);
	}

	
	public SingleRateConfig typedConfig() {
		return (SingleRateConfig) super.getServiceConfig(); 
	}
	

	@Override
	public double relationAmountBase(UtdTaxDeclaration taxDeclaration, ChildParentsRelationType childParentRelation) {
		// E.g. a ratio of 0.25 and a share of 2 give 0.5; no tax-day reduction is applied here.
		double amountDefault = typedConfig().getRatio() * calcChildAmount(taxDeclaration, childParentRelation);
		return amountDefault;
	}

	@Override
	public IChildServiceParams getServiceConfig() {
		return typedConfig();
	}





}
