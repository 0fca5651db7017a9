/*
 * Matches relations with a date of birth for which outer.isWithinAgeLimit is false; relations
 * without a birth date are left out, as in OfAgeRelationFilter.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

class NotOfAgeRelationFilter implements ChildFilter {
    final ChildRelationCalcService outer;

    NotOfAgeRelationFilter(ChildRelationCalcService outer) {
        this.outer = outer;
    }

    @Override
    public boolean matches(UtdTaxDeclaration t, ChildParentsRelationType cr) {
        return cr.getChild().getDateOfBirth() != null
            && !outer.isWithinAgeLimit(t, cr);
    }
}
