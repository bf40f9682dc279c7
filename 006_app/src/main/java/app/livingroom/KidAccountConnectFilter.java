package app.livingroom;

/** Passes on whether the trigger's viewer, a kid account, may connect to the other user's. */
public final class KidAccountConnectFilter extends ContextualFilterPredicate {
}
