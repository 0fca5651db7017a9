package unnamed;

/**
 * Boolean expression evaluated on demand. AndCondition and OrCondition combine two of them.
 */
public interface Condition {
  boolean evaluate();
}
