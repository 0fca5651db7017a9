package unnamed;

import com.beltavia.dm.model.IProperty;
import com.beltavia.dm.model.IPropertyBag;
import com.beltavia.tax.data.IVGemeinde;

/**
 * The coded master-data values in the document manager's properties: the code of a choice
 * (confession, gender, civil status), and the tax place as its municipality's id and post code.
 */
public final class BagMapper {

    private BagMapper() {
    }

    public static void writeKonfession(AbstractStammdata data, BindableModel field, String name, IPropertyBag bag) {
        data.writeField(field, name, bag);
    }

    public static void readKonfession(AbstractStammdata data, BindableModel field, String name, IPropertyBag bag) {
        data.readField(field, name, bag);
    }

    public static void writeGender(AbstractStammdata data, BindableModel field, String name, IPropertyBag bag) {
        data.writeField(field, name, bag);
    }

    public static void readGender(AbstractStammdata data, BindableModel field, String name, IPropertyBag bag) {
        data.readField(field, name, bag);
    }

    public static void writeCivilStatus(AbstractStammdata data, BindableModel field, String name, IPropertyBag bag) {
        data.writeField(field, name, bag);
    }

    public static void readCivilStatus(AbstractStammdata data, BindableModel field, String name, IPropertyBag bag) {
        data.readField(field, name, bag);
    }

    /** The id of the tax place's municipality; none while no municipality is linked. */
    public static void writeTaxPlaceId(AbstractStammdata data, String name, IPropertyBag bag) {
        IVGemeinde municipality = data.getTaxPlace().getMunicipalityName().getMunicipality();
        bag.putProperty(com.beltavia.dm.core.PropertyFactory.newProperty(name,
                municipality == null ? null : Integer.toString(municipality.getId())));
    }

    /** Links the tax place to the municipality of the id and shows its name. */
    public static void readTaxPlaceId(AbstractStammdata data, String name, IPropertyBag bag) {
        IProperty property = bag.getProperty(name);
        IVGemeinde municipality = property == null ? null
                : MunicipalityRegistry.getInstance().findVGemeindeById(property.getStringValue());
        if (municipality != null) {
            BindableModel taxPlace = data.getTaxPlace().getMunicipalityName();
            taxPlace.setMunicipality(municipality);
            taxPlace.setValue(municipality.getName());
        }
    }

    public static void readTaxPlacePlz(AbstractStammdata data, String name, IPropertyBag bag) {
        data.readField(data.getTaxPlace().getMunicipalityPlz(), name, bag);
    }
}
