package app.livingroom;

/**
 * Whether the viewer can share privately within a work account; the app signs in with personal
 * accounts only, so it cannot.
 */
public final class PrivateSharingCheck {
    public final boolean isEnabled() {
        return false;
    }
}
