/*
 * Holds intent extra keys. RETURN_TO_THIRD_PARTY_APP_EXTRA also serves as a ReturnTarget name.
 */
package app.livingroom;

public final class InspirationIntentExtras {
    public static final String POST_ACTION_EXTRA = "inspiration_post_action";
    public static final String RETURN_TO_THIRD_PARTY_APP_EXTRA = "return_to_third_party_app";
    public static final String VIDEO_CAPTURE_ENABLED_EXTRA = "is_video_capture_enabled";
}
