/*
 * A filter predicate subclass that only keeps the LayoutFactory it is given.
 */
package app.livingroom;

public final class ReactionConfigHolder extends ContextualFilterPredicate {
  public final LayoutFactory config;

  public ReactionConfigHolder(LayoutFactory config) {
    this.config = config;
  }
}
