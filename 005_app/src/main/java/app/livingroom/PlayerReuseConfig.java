package app.livingroom;

/** Whether a player is handed on from the feed to Watch instead of a new one being made; off until turned on. */
public final class PlayerReuseConfig {
    public static volatile boolean enabled;

    private PlayerReuseConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
