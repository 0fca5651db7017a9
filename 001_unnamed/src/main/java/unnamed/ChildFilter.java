/*
 * Predicate that decides whether a child relation in a declaration counts toward a filtered sum;
 * createFilter supplies the age-range version.
 */
package unnamed;

import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

public interface ChildFilter {
    boolean matches(UtdTaxDeclaration declaration, ChildParentsRelationType child);
}
