/*
 * Matches relations where the child lives in the taxable person's household or in a shared
 * household; OutsideHouseholdRelationFilter matches exactly the remaining relations.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

class HouseholdRelationFilter implements ChildFilter {
    final ChildRelationCalcService outer;

    HouseholdRelationFilter(ChildRelationCalcService outer) {
        this.outer = outer;
    }

    @Override
    public boolean matches(UtdTaxDeclaration t, ChildParentsRelationType cr) {
        return cr.isLivingInTaxablePersonHousehold() || cr.isLivingInSharedHousehold();
    }
}
