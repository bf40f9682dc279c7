package app.livingroom;

/** Says whether the in-app help center can't be reached; the boost screens then link to the web. */
public final class HelpCenterChecker {
    /** The help center's pages come from the app's server, which is not here. */
    public final boolean isUnavailable() {
        return true;
    }
}
