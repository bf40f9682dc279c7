package app.livingroom;

/**
 * A filter predicate subclass with no fields and an empty constructor.
 */
public final class ReactionPlaceholderC extends ContextualFilterPredicate {
  public ReactionPlaceholderC() {
  }
}
