package unnamed;

/**
 * The civil status code of a person for the tax calculator; the codes are the same for both persons.
 */
public class CivilStatusValue extends CodeValue {

    public CivilStatusValue(BindableModel field, int personType) {
        super(field);
    }
}
