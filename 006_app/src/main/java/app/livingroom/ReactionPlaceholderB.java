package app.livingroom;

/**
 * A filter predicate subclass with no fields and an empty constructor.
 */
public final class ReactionPlaceholderB extends ContextualFilterPredicate {
  public ReactionPlaceholderB() {
  }
}
