package app.livingroom;

/**
 * One configured signal of a listed collector: the name it is collected under and whether the
 * configuration switches it on.
 */
public final class SignalEntry {
    public final Object key;
    private final boolean enabled;

    public SignalEntry(Object key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
