package unnamed;

class OrCondition implements Condition {
  private Condition left, right;

  public OrCondition(final Condition left, final Condition right) {
    this.left = left;
    this.right = right;
  }

  public boolean evaluate() {
    // right is not evaluated when left is true.
    return left.evaluate() || right.evaluate();
  }
}
