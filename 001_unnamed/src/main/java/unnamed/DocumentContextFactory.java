package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.module.NE.tax.data.TaxData;

/**
 * Makes the documents of the program's declarations: the NE declaration (TaxData).
 */
public final class DocumentContextFactory {

    private DocumentContextFactory() {
    }

    /**
     * A new declaration with its modules, of the form the model names (the form of a natural
     * person when it names none); isDecl and muendElster make no difference to the NE declaration.
     */
    public static DocumentContext create(boolean isDecl, InternalItemModel model, boolean muendElster,
            InstanceContext context) {
        TaxData data = new TaxData(context);
        if (model instanceof FormType) {
            data.setFormType((FormType) model);
        }
        data.createModules();
        return data;
    }

    /** An empty declaration to read a stored one into; a part-year one (unterjaehrig) or one of the whole year. */
    public static DocumentContext createEmpty(boolean unterjaehrig, InstanceContext context) {
        TaxData data = new TaxData(context);
        data.setDocumentType(unterjaehrig ? ComponentType.type_NP_UJ : ComponentType.type_NP);
        return data;
    }
}
