/*
 * Pairs each of twelve exit reasons with a lowercase snake_case string, and the enum's text form
 * is that string rather than the constant's name.
 */
package app.livingroom;

/**
 * What made the inspiration camera leave a mode or close a tray; logged by its value.
 */
public enum ChevronTapEvent {
    UNKNOWN("unknown"),
    ADD_TEXT_CARD_REQUESTED("add_text_card_requested"),
    CAMERA_CAPTURE("camera_capture"),
    DECLINE_PERMISSION("decline_permission"),
    GALLERY_SELECT("gallery_select"),
    MUSIC_TRAY_CLOSE("music_tray_close"),
    PROCESSING_COMPLETED_AND_BACK_TO_MULTIMEDIA_VIEW("processing_completed_and_back_to_multimedia_view"),
    SWIPE_GALLERY_DRAWER("swipe_gallery_drawer"),
    TAP_BACK_BUTTON("tap_back_button"),
    TAP_CHEVRON_BUTTON("tap_chevron_button"),
    TAP_POSTCAPTURE_GALLERY_CANCEL_BUTTON("tap_postcapture_gallery_cancel_button"),
    TAP_SCREEN("tap_screen");

    /**
     * Public and final, so callers may read the string directly; each one is its constant's name
     * in lowercase.
     */
    public final String mValue;

    ChevronTapEvent(String value) {
        this.mValue = value;
    }

    /**
     * Concatenation or String.valueOf gives "tap_back_button" for TAP_BACK_BUTTON, while name()
     * still gives the constant's name.
     */
    @Override
    public String toString() {
        return this.mValue;
    }
}
