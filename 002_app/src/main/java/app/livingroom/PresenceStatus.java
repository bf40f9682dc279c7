package app.livingroom;

import java.util.Locale;

/**
 * The state of a live broadcast. Callers switch on the ordinals: ONLINE and ABOUT_TO_FINISH (5 and
 * 6) are the live states, so the order of the constants matters.
 */
public enum PresenceStatus {
    UNINITIALIZED,
    PAUSED,
    INTERRUPTED,
    PERMISSION_DENIED,
    OFFLINE,
    ONLINE,
    ABOUT_TO_FINISH;

    /** The name that logging reports. */
    public final String mName = name().toLowerCase(Locale.US);
}
