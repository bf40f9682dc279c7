/*
 * Contextual filter with no fields of its own, built through create.
 */
package app.livingroom;

public final class DefaultFilter extends ContextualFilterPredicate {
  public static final DefaultFilter create() {
    return new DefaultFilter();
  }
}
