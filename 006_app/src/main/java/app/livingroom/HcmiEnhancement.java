package app.livingroom;

import java.util.Locale;

/** The photo enhancement applied, as the camera events log it. */
public enum HcmiEnhancement {
    NONE;

    public final String mValue = name().toLowerCase(Locale.US);
}
