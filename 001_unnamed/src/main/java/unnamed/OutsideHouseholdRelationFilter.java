/*
 * Matches relations where the child lives in neither the taxable person's household nor a shared
 * household, so with HouseholdRelationFilter every relation matches exactly one.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

class OutsideHouseholdRelationFilter implements ChildFilter {
    final ChildRelationCalcService outer;

    OutsideHouseholdRelationFilter(ChildRelationCalcService outer) {
        this.outer = outer;
    }

    @Override
    public boolean matches(UtdTaxDeclaration t, ChildParentsRelationType cr) {
        return !cr.isLivingInTaxablePersonHousehold() && !cr.isLivingInSharedHousehold();
    }
}
