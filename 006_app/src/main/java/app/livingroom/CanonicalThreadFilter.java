package app.livingroom;

/** Passes on whether the trigger's thread is a canonical one with a Messenger Kids account. */
public final class CanonicalThreadFilter extends ContextualFilterPredicate {
}
