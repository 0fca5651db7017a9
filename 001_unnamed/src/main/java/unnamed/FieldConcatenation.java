/*
 * Joins the trimmed texts of the source fields into the target field, skipping empty ones, e.g.
 * "Hans" and " Muster " give "Hans Muster", and an empty first field gives "Muster" with no
 * leading separator. The constructor hands the target and sources to ComputedValue, then computes
 * the first value at once.
 */
package unnamed;

/**
 * Keeps a field holding the texts of other fields joined by a separator (a blank unless given);
 * empty texts are left out.
 */
public class FieldConcatenation extends ComputedValue {

    private final BindableModel[] sources;
    private final String separator;

    public FieldConcatenation(BindableModel first, BindableModel second, BindableModel target) {
        this(new BindableModel[] { first, second }, target, " ");
    }

    public FieldConcatenation(BindableModel first, BindableModel second, BindableModel target, String separator) {
        this(new BindableModel[] { first, second }, target, separator);
    }

    public FieldConcatenation(BindableModel[] sources, BindableModel target, String separator) {
        super(target, sources);
        this.sources = sources;
        this.separator = separator;
        update();
    }

    Object compute() {
        // Guards the time before the constructor has set sources; until then there is nothing to
        // join.
        if (sources == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (BindableModel source : sources) {
            if (!source.isEmpty()) {
                // The separator goes only between two texts, never first or last.
                if (text.length() > 0) {
                    text.append(separator);
                }
                text.append(source.getText().trim());
            }
        }
        // Null rather than "" when no source has text.
        return text.length() > 0 ? text.toString() : null;
    }
}
