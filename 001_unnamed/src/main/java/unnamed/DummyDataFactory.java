package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.module.NE.tax.data.TaxData;

/**
 * Makes the declaration the program shows first: a new NE declaration of a married couple whose
 * master data the template fills with sample values.
 */
public final class DummyDataFactory {

    private DummyDataFactory() {
    }

    /** Without a template the declaration stays empty. */
    public static DocumentContext createDummyData(SampleFiller template, InstanceContext context) {
        TaxData data = new TaxData(context);
        data.createModules();
        if (template != null) {
            data.getTaxData().getHasPartner().setValue(true);
            data.getTaxData().fillSampleData(template);
        }
        return data;
    }
}
