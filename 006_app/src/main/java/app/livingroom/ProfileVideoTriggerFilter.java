package app.livingroom;

/** Passes, while enabled, for a trigger from a profile that has a profile video. */
public final class ProfileVideoTriggerFilter extends ContextualFilterPredicate {
    public final boolean enabled;

    public ProfileVideoTriggerFilter(boolean enabled) {
        this.enabled = enabled;
    }
}
