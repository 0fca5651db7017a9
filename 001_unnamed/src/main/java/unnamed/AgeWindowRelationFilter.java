/*
 * Matches child relations with a date of birth that outer.isYoungerThan reports as younger than
 * the age limit from the service config.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

class AgeWindowRelationFilter implements ChildFilter {
    final ChildRelationCalcService outer;

    AgeWindowRelationFilter(ChildRelationCalcService outer) {
        this.outer = outer;
    }

    @Override
    public boolean matches(UtdTaxDeclaration t, ChildParentsRelationType cr) {
        // The null check runs first, so isYoungerThan never sees a relation without a birth date.
        return cr.getChild().getDateOfBirth() != null
            && outer.isYoungerThan(t, cr, outer.getServiceConfig().getAgeLimit());
    }
}
