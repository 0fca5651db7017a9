/*
 * Computes per-child amounts whose base rate is looked up by the child's age on the period's end
 * date, with nothing paid for children with external residence. The household and of-age sums
 * throw, so callers use the age-window sums instead, and the outside-window filter here also drops
 * external residents. The relation amount is the configured extra amount times the child share.
 */
package unnamed;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.TaxCalcConfig;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.util.logging.Logger;

public class ChildAgeRateService extends ChildRelationCalcService {
	
	private static final Logger log = Logger.getLogger(ChildAgeRateService.class.getName());
	
	public ChildAgeRateService(ITaxRegistry taxRegistry, ExtendedAgeBandConfig config) {
		super(taxRegistry, config);		
	}
	

	@Override
	public void initService() {
		super.initService();
	}

	public ExtendedAgeBandConfig typedConfig() {
		// Uses super, because the getServiceConfig override below calls this method and would
		// otherwise recurse.
		return (ExtendedAgeBandConfig) super.getServiceConfig(); 
	}

	@Override
	public double sumInHousehold(UtdTaxDeclaration t) {
		throw new UnsupportedOperationException("not used");
	}

	@Override
	public double sumOutsideHousehold(UtdTaxDeclaration taxDeclaration) {
		throw new UnsupportedOperationException("not used");
	}


	@Override
	public double sumNotOfAge(UtdTaxDeclaration t) {
		throw new UnsupportedOperationException("not used");
	}
	
	public double sumOfAge(UtdTaxDeclaration t) {
		throw new UnsupportedOperationException("not used");
	}	
	
	// additionally excludes children with external residence
	@Override
	public ChildFilter ageOutsideWindowFilter() {
		return new ExternalResidenceRelationFilter(this);		
	}


	@Override
	public double baseRate(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		return typedConfig().getAmountByAge( cr.calcAge(t.getHeader().getPeriodTo()));
	}

	/**
	 * no amount for children with external residence
	 */
	@Override
	public double calcAmount(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		// External residents get 0 without a base rate or child share being computed.
		return cr.isResidenceExternal() ? 0 : super.calcAmount(t, cr);
	}

	@Override
	public double relationAmountBase(UtdTaxDeclaration t, ChildParentsRelationType cr) {
		// No tax-day reduction is applied here; e.g. an extra amount of 100 and a share of 0.5
		// give 50.
		return typedConfig().getExtraAmount() * calcChildAmount(t, cr);  
	}


	@Override
	public IChildServiceParams getServiceConfig() {
		return typedConfig(); 
	}


}
