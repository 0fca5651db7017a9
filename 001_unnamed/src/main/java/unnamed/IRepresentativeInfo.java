/*
 * Extends the representative's stored fields with derived name, address and salutation fields and
 * a flag for whether representative data is present; init builds the bindings between them.
 */
package unnamed;

/**
 * The representative's stored fields with the fields derived from them.
 */
public interface IRepresentativeInfo extends RepresentativeBase {

    void createBindings();

    BooleanCell getRepInfoPresentFlag();

    BooleanCell getRepInfoPresent();

    BindableModel getRepFullNameField();

    BindableModel getRepFullNameStreetField();

    BindableModel getRepFullNameAddressField();

    BindableModel getRepFullAddressField();

    BindableModel getRepStreetNrField();

    BindableModel getRepPostCodeCityField();

    BindableModel getRepAnrede();

    IFieldGroup getRepNameGroup(String name);

    /**
     * The derived fields are only bound after this runs, so call init before reading them.
     */
    default void init() {
        createBindings();
    }

    default BindableModel getAnrede() {
        return getRepAnrede();
    }

    default BooleanCell getPensionKasse() {
        return getRepInfoPresentFlag();
    }

    default BindableModel getRepAddressExtra() {
        return getRepStreetNrField();
    }
}
