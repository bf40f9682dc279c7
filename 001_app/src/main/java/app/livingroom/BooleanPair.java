/*
 * Mutable holder for two flags, enabled and locked, set by the constructor and writable afterward.
 */
package app.livingroom;

public final class BooleanPair {
    public boolean enabled;
    public boolean locked;

    public BooleanPair(boolean enabled, boolean locked) {
        this.enabled = enabled;
        this.locked = locked;
    }
}
