package app.livingroom;

/**
 * The optional capabilities the video player has on this device (binding 32915): the player
 * selectors add the capability plugin when either is on.
 */
public class PlayerCapabilities extends ViewabilityGate {
    public boolean primaryEnabled;
    public boolean secondaryEnabled;

    public boolean isPrimaryEnabled() {
        return this.primaryEnabled;
    }

    public boolean isSecondaryEnabled() {
        return this.secondaryEnabled;
    }

    /** Whether the player has any of the capabilities. */
    public boolean isSupported() {
        return this.primaryEnabled || this.secondaryEnabled;
    }
}
