/*
 * Singleton BlockPolicy whose isBlocked returns false on every call.
 */
package app.livingroom;

public enum NeverEnabled implements BlockPolicy {
    INSTANCE;

    @Override
    public final boolean isBlocked() {
        return false;
    }
}
