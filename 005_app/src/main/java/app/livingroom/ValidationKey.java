package app.livingroom;

/** The properties of a video logged to check that its player rendered as expected. */
public enum ValidationKey {
    AD_CLIENT_TOKEN("ad_client_token"),
    AD_ID("ad_id"),
    COVER_IMAGE_ACTUAL_HEIGHT("cover_image_actual_height"),
    COVER_IMAGE_ACTUAL_WIDTH("cover_image_actual_width"),
    IS_ANIMATED_GIF_VIDEO("is_animated_gif_video"),
    IS_BROADCAST("is_broadcast"),
    IS_GAMING_ESPORTS_VIDEO("is_gaming_esports_video"),
    IS_GROOT_RENDERED("is_groot_rendered"),
    IS_LIVE_NOW("is_live_now"),
    IS_SPHERICAL("is_spherical"),
    PLAYER_TYPE("player_type"),
    SHOULD_AUTOPLAY("should_autoplay"),
    SHOULD_AUTO_PLAY("should_auto_play"),
    SHOULD_LOOP_VIDEO("should_loop_video");

    /** The name the value is logged under. */
    public final String value;

    ValidationKey(String value) {
        this.value = value;
    }
}
