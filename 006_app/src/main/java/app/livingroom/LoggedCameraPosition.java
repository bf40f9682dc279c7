package app.livingroom;

import java.util.Locale;

/** Which lens the camera uses, as the camera events log it. */
public enum LoggedCameraPosition {
    FRONT,
    BACK;

    public final String mValue = name().toLowerCase(Locale.US);
}
