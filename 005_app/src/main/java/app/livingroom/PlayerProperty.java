/*
 * Pairs each player property with its logging key. Every key is the constant's name in lower case,
 * as PLAYER_DISPLACEMENT_X is logged as "player_displacement_x".
 */
package app.livingroom;

/** The player properties kept for debugging and logging, by key. */
public enum PlayerProperty {
    VIDEO_ID("video_id"),
    VIDEO_ID_LAST_TEXTURE_VIEW("video_id_last_texture_view"),
    CURRENT_TEXTURE_VIEW_TAG("current_texture_view_tag"),
    USING_RELIABLE_TEXTURE_VIEW("using_reliable_texture_view"),
    ORIGINAL_PLAY_REASON("original_play_reason"),
    PLAYER_WIDTH("player_width"),
    PLAYER_HEIGHT("player_height"),
    PLAYER_MEASURED_WIDTH("player_measured_width"),
    PLAYER_MEASURED_HEIGHT("player_measured_height"),
    PLAYER_CONTAINER_WIDTH("player_container_width"),
    PLAYER_CONTAINER_HEIGHT("player_container_height"),
    PLAYER_CONTAINER_MEASURED_WIDTH("player_container_measured_width"),
    PLAYER_CONTAINER_MEASURED_HEIGHT("player_container_measured_height"),
    PLAYER_DISPLACEMENT_X("player_displacement_x"),
    PLAYER_DISPLACEMENT_Y("player_displacement_y");

    /** The key the property is logged under. */
    public final String value;

    /**
     * name() returns the upper-case constant rather than this key, so a lookup by key must compare
     * against value across values().
     */
    PlayerProperty(String value) {
        this.value = value;
    }
}
