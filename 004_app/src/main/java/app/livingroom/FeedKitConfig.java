package app.livingroom;

/** Feed settings fixed at build time. Intent value propagation is off in this build. */
public final class FeedKitConfig {
    private FeedKitConfig() {
    }

    public static boolean isIntentValuePropagationEnabled() {
        return false;
    }
}
