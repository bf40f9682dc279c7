/*
 * Lists the causes that can open a tray. Each constant carries a fixed string that getName
 * returns, for logging.
 */
package app.livingroom;

public enum TrayOpenTrigger implements LogTrigger {
    ADD_MEDIA_CARD("add_media_card"),
    ADD_TO_POST_TRAY("add_to_post_tray"),
    BACKGROUND_SELECTOR_GALLERY_BUTTON("background_selector_gallery_button"),
    CAMERA_ROLL_H_SCROLL_GALLERY_BUTTON("camera_roll_h_scroll_gallery_button"),
    /**
     * This name is upper case, unlike the lower snake case names of the other constants.
     */
    FORM_REQUESTED_TRAY_OPEN("FORM_REQUESTED_TRAY_OPEN"),
    LIVE_OPEN_TRAY("live_open_tray"),
    OPEN_BY_DEFAULT("open_by_default"),
    RESTORE_PREVIOUS_STATE("restore_previous_state"),
    SWIPE_GALLERY_DRAWER("swipe_gallery_drawer"),
    SWIPE_UP("swipe_up"),
    TAP_BOOMERANG_BUTTON("tap_boomerang_button"),
    TAP_BOOMERANG_EFFECT("tap_boomerang_effect"),
    TAP_BOOMERANG_ELIGIBLE_VIDEO_FROM_GALLERY("tap_boomerang_eligible_video_from_gallery"),
    TAP_CAMERA_ROLL_BUTTON("tap_camera_roll_button"),
    TAP_EFFECTS_TRAY_BUTTON("tap_effects_tray_button"),
    TAP_BOX_CROP_BUTTON("tap_box_crop_button"),
    TAP_SCREEN("tap_screen"),
    TAP_STICKER_BUTTON("tap_sticker_button"),
    TAP_SUGGESTION_MORE_BUTTON("tap_suggestion_more_button"),
    TAP_TAG_BUTTON("tap_tag_button"),
    TAP_TEXT_BUTTON("tap_text_button"),
    TAP_TEXT_PROMPT("tap_text_prompt"),
    UNKNOWN("unknown");
    
    /**
     * Fixed per constant at declaration and returned unchanged by getName.
     */
    private final String mName;

    private TrayOpenTrigger(String str) {
        this.mName = str;
    }

    @Override
    public final String getName() {
        return this.mName;
    }
}
