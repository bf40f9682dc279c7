package app.livingroom;

/**
 * The player a live video is shared from; the analytics name is logged with the share.
 */
public enum LiveShareMode {
    DEFAULT("default"),
    LIVE_PLAYER("live_player"),
    LIVING_ROOM("living_room"),
    SOCIAL_PLAYER("social_player"),
    IMMERSIVE_PLAYER("immersive_player"),
    GAMESHOW_PLAYER("gameshow_player"),
    SHARE_TO_GROUP("share_to_group");

    public final String mAnalyticsName;

    LiveShareMode(String analyticsName) {
        this.mAnalyticsName = analyticsName;
    }
}
