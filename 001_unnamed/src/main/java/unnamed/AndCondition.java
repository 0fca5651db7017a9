/*
 * Evaluates two conditions as a logical AND, skipping the right one once left is false.
 */
package unnamed;

class AndCondition implements Condition {
  private Condition left, right;

  public AndCondition(final Condition left, final Condition right) {
    this.left = left;
    this.right = right;
  }

  public boolean evaluate() {
    return left.evaluate() && right.evaluate();
  }
}
