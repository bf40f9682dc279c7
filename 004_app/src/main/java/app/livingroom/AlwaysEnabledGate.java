/*
 * Composer post callback whose isEnabled returns true on every call.
 */
package app.livingroom;

public final class AlwaysEnabledGate implements ComposerPostCallback {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
