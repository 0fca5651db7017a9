/*
 * Narrows the private-liabilities module to business liabilities. Items are read from the parent's
 * business-liability list, and addItem admits a candidate only when its category string equals the
 * Business constant's name.
 */
package unnamed;

import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.liability.LiabilitiesType;
import com.beltavia.utc.domain.liability.LiabilityCategories;
import com.beltavia.utc.domain.liability.LiabilityCategoryEnum;

import java.util.Collection;
import java.util.logging.Logger;

public class BusinessLiabilityCollector extends PrivateLiabilitiesModule {

    private static final Logger LOGGER2 = Logger.getLogger(BusinessLiabilityCollector.class.getName());

    public BusinessLiabilityCollector(UtcContext context, LiabilityCategories parent, ModuleType moduleType,
            ItemSource<LiabilitiesType, Item<LiabilitiesType>> itemSource) {
        super(context, parent, moduleType, itemSource);
    }

    @Override
    protected Collection<LiabilitiesType> getItems() {
        // The parent given to the constructor must be a LiabilityCategories, or this cast fails.
        return ((LiabilityCategories) getParent()).getBusinessLiabilities();
    }

    @Override
    protected void addItem(LiabilitiesType candidate, Collection<LiabilitiesType> collection) {
        // Comparison is by enum name string, and equals is called on the candidate's category, so
        // that category must be non-null; every other category is dropped without notice.
        if (candidate.getLiabilityCategory().equals(LiabilityCategoryEnum.Business.name())) {
            collection.add(candidate);
        }
    }
}
