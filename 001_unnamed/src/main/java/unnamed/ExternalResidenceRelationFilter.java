/*
 * Matches relations with a date of birth that are not younger than the age limit and do not reside
 * externally; ChildAgeRateService uses it as its outside-age-window filter.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

class ExternalResidenceRelationFilter implements ChildFilter {
    final ChildAgeRateService outer;

    ExternalResidenceRelationFilter(ChildAgeRateService outer) {
        this.outer = outer;
    }

    @Override
    public boolean matches(UtdTaxDeclaration t, ChildParentsRelationType cr) {
        return cr.getChild().getDateOfBirth() != null
            && !outer.isYoungerThan(t, cr, outer.typedConfig().getAgeLimit())
            && !cr.isResidenceExternal();
    }
}
