/*
 * Composer post callback whose isEnabled returns false on every call.
 */
package app.livingroom;

public final class AlwaysDisabledGate implements ComposerPostCallback {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
