package app.livingroom;

import java.util.Locale;

/** How text lines up in its box. */
public enum TextAlignment {
    TEXT_START,
    CENTER,
    LAYOUT_END,
    LAYOUT_START,
    LEFT,
    RIGHT,
    TEXT_END;

    /** The value the camera events log the alignment under. */
    public final String mValue = name().toLowerCase(Locale.US);
}
