package unnamed;

/**
 * Keeps cells holding the value of their source cells.
 */
public class FieldBinder {

    public void bind(final EditableCell2 source, EditableCell2 target) {
        new ComputedValue(target, source) {
            Object compute() {
                return source.getValue();
            }
        };
    }
}
