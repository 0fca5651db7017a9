package unnamed;

import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.domain.UtdTaxDeclaration;

/**
 * Gives access to the current UtcContext and
 * the current UtdTaxDeclaration.
 */
public interface DeclarationContext {
	UtdTaxDeclaration getDeclaration();
	UtcContext getContext();
}
