package app.livingroom;

/**
 * The app-wide sound switch of the video players: whether videos play muted, and whether sound
 * is turned on for the story viewer. The injector binds one instance (id 25593) for the process,
 * so a player that mutes is muted for the next one too.
 */
public final class FeatureFlags2 {
    /** The injector id callers fetch the switch by. */
    public static final int BINDING_ID = 25593;

    private static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    /** Whether the compact disk's key action stats are logged as their own event. */
    public static boolean analyticsEnabled = true;

    private volatile boolean muted = true;
    private volatile boolean enabled;

    private FeatureFlags2() {
    }

    public static FeatureFlags2 getInstance() {
        return INSTANCE;
    }

    /** Whether videos play without sound; they start muted. */
    public boolean isMuted() {
        return this.muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /** Whether sound is on in the story viewer. */
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
