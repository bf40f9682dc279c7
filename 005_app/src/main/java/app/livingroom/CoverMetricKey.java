/*
 * Lists the metric keys for a video's cover image, texture views, surfaces and subtitles. Each key
 * carries the snake_case name it is logged under, which is the constant's name in lowercase.
 */
package app.livingroom;

/** The metrics of a video's cover image and surface, logged to check what was rendered. */
public enum CoverMetricKey {
    /**
     * The constants are in alphabetical order, so inserting one shifts the ordinals after it;
     * store value rather than ordinal.
     */
    COVER_IMAGE_BITMAP_HEIGHT("cover_image_bitmap_height"),
    COVER_IMAGE_BITMAP_WIDTH("cover_image_bitmap_width"),
    COVER_IMAGE_BYTE_COUNT("cover_image_byte_count"),
    COVER_IMAGE_FOCUS_POINT_X("cover_image_focus_point_x"),
    COVER_IMAGE_FOCUS_POINT_Y("cover_image_focus_point_y"),
    COVER_IMAGE_HEIGHT("cover_image_height"),
    COVER_IMAGE_HIDDEN_TIME("cover_image_hidden_time"),
    COVER_IMAGE_LOAD_FAILURE("cover_image_load_failure"),
    COVER_IMAGE_ON_RELEASE_TIME("cover_image_on_release_time"),
    COVER_IMAGE_URL("cover_image_url"),
    COVER_IMAGE_WIDTH("cover_image_width"),
    CURRENT_TEXTURE_VIEW_TAG("current_texture_view_tag"),
    FINISHED_ONE_LOOP("finished_one_loop"),
    IS_COVER_IMAGE_COMPONENT_NULL("is_cover_image_component_null"),
    IS_COVER_IMAGE_SHOWN("is_cover_image_shown"),
    ORIGINAL_TEXTURE_VIEW_TAG("original_texture_view_tag"),
    SCALE_TYPE("scale_type"),
    SUBTITLE_HAS_BEEN_SHOWN("subtitle_has_been_shown"),
    SUBTITLE_PLUGIN_UNLOAD_POSITION_MS("subtitle_plugin_unload_position_ms"),
    VIDEO_ID("video_id"),
    VIDEO_ID_LAST_SURFACE("video_id_last_surface"),
    VIDEO_ID_LAST_TEXTURE_VIEW("video_id_last_texture_view"),
    VIDEO_ID_NOW_SURFACE("video_id_now_surface"),
    VIDEO_ON_DISPLAY("video_on_display"),
    /**
     * A new constant keeps the lowercase snake_case pattern, so its logged name still matches its
     * constant name.
     */
    VIDEO_START_PLAY_TIME("video_start_play_time");

    /** The name the value is logged under. */
    public final String value;

    /**
     * Each constant's logged name is set here once and never changes at run time.
     */
    CoverMetricKey(String value) {
        this.value = value;
    }
}
