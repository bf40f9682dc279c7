package app.livingroom;

/** The keys of the extras a game's live stream events are logged with. */
public final class LogExtraKeys {
    public static final String BROADCAST_ID = "broadcast_id";
    public static final String VIDEO_ID = "video_id";
    public static final String PRIVACY_SELECTION = "privacy_selection";
    public static final String CHALLENGE_ME_ENABLED = "challenge_me_enabled";
    public static final String REASON = "reason";

    private LogExtraKeys() {
    }
}
