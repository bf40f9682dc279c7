/*
 * Lists the user actions an inspiration camera event can record, 21 in all. Each constant carries
 * its lowercase logged text, and toString returns that text, so concatenation and String.valueOf
 * give the value instead of the constant name.
 */
package app.livingroom;

/**
 * What the user did that an inspiration camera event is logged for; logged by its value.
 */
public enum AnalyticsEvent7 {
    CAPTURE_CLICK_EVENT("capture_click_event"),
    MUSIC_EDITING("music_editing"),
    MUSIC_TRAY("music_tray"),
    NOT_IMPORTANT("not_important"),
    SECONDARY_INPUT_EVENT("secondary_input_event"),
    SELFIE("selfie"),
    SHUTTER_INPUT_EVENT("shutter_input_event"),
    SWIPE("swipe"),
    SWIPE_DOWN("swipe_down"),
    SWIPE_UP("swipe_up"),
    TAP("tap"),
    TAP_BACK_BUTTON("tap_back_button"),
    TAP_CANCEL_BUTTON("tap_cancel_button"),
    TAP_CAPTURE_BUTTON("tap_capture_button"),
    TAP_CHEVRON_BUTTON("tap_chevron_button"),
    TAP_CONFIRM_BUTTON("tap_confirm_button"),
    TAP_SCREEN("tap_screen"),
    TAP_STICKER_BUTTON("tap_sticker_button"),
    TAP_SWITCH_CAMERA_ORIENTATION("tap_switch_camera_orientation"),
    TAP_TEXT_BUTTON("tap_text_button"),
    TAP_THUMBNAIL("tap_thumbnail");

    /**
     * The text that is logged. Renaming a constant leaves the logged text unchanged as long as
     * this value stays the same.
     */
    public final String mValue;

    AnalyticsEvent7(String value) {
        this.mValue = value;
    }

    @Override
    public String toString() {
        return this.mValue;
    }
}
