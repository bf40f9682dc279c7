package app.livingroom;

/**
 * Tells whether the device clock was found skewed against the server's time.
 */
public final class ClockSkewChecker {
    public volatile boolean skewed;

    public boolean isSkewed() {
        return this.skewed;
    }
}
