/*
 * Matches child relations that have a date of birth and are not younger than the configured age
 * limit, as reported by outer.isYoungerThan.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

class AgeOutsideWindowRelationFilter implements ChildFilter {
    final ChildRelationCalcService outer;

    AgeOutsideWindowRelationFilter(ChildRelationCalcService outer) {
        this.outer = outer;
    }

    @Override
    public boolean matches(UtdTaxDeclaration t, ChildParentsRelationType cr) {
        // A missing birth date leaves the relation out here and in AgeWindowRelationFilter alike.
        return cr.getChild().getDateOfBirth() != null
            && !outer.isYoungerThan(t, cr, outer.getServiceConfig().getAgeLimit());
    }
}
