package app.livingroom;

/**
 * How a player shows its video, given among the player params' extras ("PlayerDisplayConfigKey"):
 * flagEnabled pins the player to portrait, cropToFit crops the video to a square player.
 */
public final class PlayerDisplayConfig {
    public static final PlayerDisplayConfig DEFAULT = new PlayerDisplayConfig(false, false);

    public final boolean flagEnabled;
    public final boolean cropToFit;

    public PlayerDisplayConfig(boolean flagEnabled, boolean cropToFit) {
        this.flagEnabled = flagEnabled;
        this.cropToFit = cropToFit;
    }
}
