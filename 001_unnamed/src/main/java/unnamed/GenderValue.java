package unnamed;

/**
 * The gender code of a person for the tax calculator; the codes are the same for both persons.
 */
public class GenderValue extends CodeValue {

    public GenderValue(BindableModel field, int personType) {
        super(field);
    }
}
