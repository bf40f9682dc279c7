package app.livingroom;

/**
 * The value a prop had in the last layout (left) and the value it has now (right).
 */
public final class PropDiffing {
  public final Object left;
  public final Object right;

  public PropDiffing(Object left, Object right) {
    this.left = left;
    this.right = right;
  }
}
