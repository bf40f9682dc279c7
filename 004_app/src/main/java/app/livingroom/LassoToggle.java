package app.livingroom;

/**
 * Whether stories may recommend short videos at all; off until turned on.
 */
public final class LassoToggle {
    public boolean enabled;

    public final boolean isEnabled() {
        return this.enabled;
    }
}
