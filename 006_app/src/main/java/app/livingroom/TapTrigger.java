package app.livingroom;

import java.util.Locale;

/**
 * What the user tapped to start a camera tool.
 */
public enum TapTrigger implements LogTrigger {
    TAP_DOODLE_BUTTON,
    TAP_SCREEN,
    TAP_TAG_BUTTON,
    TAP_FACEBOX_COMPOSER,
    TAP_BACK_BUTTON,
    TAP_CONFIRM_BUTTON;

    @Override
    public String getName() {
        return name().toLowerCase(Locale.US);
    }
}
