package unnamed;

/**
 * Keeps a person's name and place joined in an address line, e.g. "Muster Peter, Bern".
 */
public class AddressJoin extends ComputedValue {

    private final BindableModel name;
    private final BindableModel place;
    private final String separator;

    public AddressJoin(BindableModel name, BindableModel target, BindableModel place, String separator) {
        super(target, name, place);
        this.name = name;
        this.place = place;
        this.separator = separator;
        update();
    }

    Object compute() {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return place.isEmpty() ? name.getText().trim() : name.getText().trim() + separator + place.getText().trim();
    }
}
