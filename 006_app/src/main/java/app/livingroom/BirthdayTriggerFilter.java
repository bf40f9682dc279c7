package app.livingroom;

/** Passes on whether the trigger's target user has a birthday today. */
public final class BirthdayTriggerFilter extends ContextualFilterPredicate {
}
