package unnamed;

/**
 * Boolean expression evaluated on demand. AndCondition and OrCondition combine two of them.
 */
public interface Condition {
  boolean evaluate();

  /** The cells the condition looks at; none for a condition of no cell. */
  default EditableCell2[] getFields() {
    return new EditableCell2[0];
  }
}
