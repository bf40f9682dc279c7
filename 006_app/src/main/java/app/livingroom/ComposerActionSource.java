package app.livingroom;

import java.util.Locale;

/**
 * What the user did to start or end a composer session, as logged; mValue is the lowercase name.
 */
public enum ComposerActionSource {
    NOT_IMPORTANT,
    SWIPE_UP,
    TAP_CANCEL_BUTTON,
    TAP_CONFIRM_BUTTON,
    TAP_SCREEN,
    TAP_THUMBNAIL,
    TAP_SUGGESTION_FEELING_BUTTON,
    TAP_SUGGESTION_NAME_BUTTON;

    public final String mValue = name().toLowerCase(Locale.US);
}
