/*
 * Names each user action that set off a camera or composer step, for logging; getName turns a
 * constant into its logged name, so TAP_CAPTURE logs as tap_capture.
 */
package app.livingroom;

import java.util.Locale;

/**
 * The user action that triggered a camera or composer step, as logged; the logged name is the
 * lowercase constant name.
 */
public enum CaptureAction implements LogTrigger {
    ADD_MEDIA_CARD,
    CANCELLED_POSTCAPTURE_GALLERY,
    CONFIRMED_POSTCAPTURE_GALLERY,
    FIRST_TRAY_OPEN,
    FOOTER_GALLERY_SELECT,
    GALLERY_SELECT,
    HOLD_CAPTURE,
    MUSIC,
    MUSIC_APPLIED,
    MUSIC_CAPTURE_MODE,
    MUSIC_PICKER,
    MUSIC_STICKER,
    SECONDARY_INPUT,
    SELFIE,
    SHUTTER_PRESS,
    SWIPE_FILTER,
    SWIPE_VIEW_PAGER,
    TAP_BACK_TO_STICKER_TRAY,
    TAP_CANCEL_BUTTON,
    TAP_CAPTURE,
    TAP_MEDIA_CARD,
    TAP_SUGGESTION_FEELING_BUTTON,
    TAP_SUGGESTION_NAME_BUTTON,
    TAP_SWITCH_CAMERA_ORIENTATION,
    TAP_UEG_MUSIC_BUTTON,
    TAP_VIEW_PAGER_TAB,
    UNKNOWN,
    ZOOM_MODE_FINISHED_POSTING,
    ZOOM_MODE_SWIPE,
    PHOTO_BOOTH_MODE_SWIPE,
    TAP_UEG_FEELING_BUTTON,
    MUSIC_HOMEBASE,
    MUSIC_TRACK_SELECTED_DEFAULT,
    MUSIC_TRACK_SELECTED_MANUAL;

    public final String getName() {
        return name().toLowerCase(Locale.US);
    }
}
