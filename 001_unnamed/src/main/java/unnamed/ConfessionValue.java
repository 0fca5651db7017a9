package unnamed;

/**
 * The confession code of a person for the tax calculator; the codes are the same for both persons.
 */
public class ConfessionValue extends CodeValue {

    public ConfessionValue(BindableModel field, int personType) {
        super(field);
    }
}
