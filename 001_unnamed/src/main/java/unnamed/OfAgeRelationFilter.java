/*
 * Matches relations with a date of birth that outer.isWithinAgeLimit accepts, the complement of
 * NotOfAgeRelationFilter among relations with a birth date.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

class OfAgeRelationFilter implements ChildFilter {
    final ChildRelationCalcService outer;

    OfAgeRelationFilter(ChildRelationCalcService outer) {
        this.outer = outer;
    }

    @Override
    public boolean matches(UtdTaxDeclaration t, ChildParentsRelationType cr) {
        return cr.getChild().getDateOfBirth() != null
            && outer.isWithinAgeLimit(t, cr);
    }
}
