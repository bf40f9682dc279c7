package app.livingroom;

/** Passes for any value but "true". */
public final class InverseBooleanFilter extends ContextualFilterPredicate {
}
