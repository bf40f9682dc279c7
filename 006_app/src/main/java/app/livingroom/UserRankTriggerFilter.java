package app.livingroom;

/** Passes when the trigger's target user rank is at least the filter's value. */
public final class UserRankTriggerFilter extends ContextualFilterPredicate {
}
