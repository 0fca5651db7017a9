package unnamed;

/**
 * Holds when the cell is empty or its whole text matches the pattern.
 */
public class RegexCheck implements Condition {

    private final BindableModel cell;
    private final String pattern;

    public RegexCheck(BindableModel cell, String pattern) {
        this.cell = cell;
        this.pattern = pattern;
    }

    public EditableCell2[] getFields() {
        return new EditableCell2[] {cell};
    }

    public boolean evaluate() {
        return cell.isEmpty() || cell.getText().trim().matches(pattern);
    }
}
