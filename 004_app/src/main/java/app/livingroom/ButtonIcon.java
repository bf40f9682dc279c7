package app.livingroom;

/** The glyphs an icon button can show. */
public enum ButtonIcon {
    EXPRESSIVE_CLOSE__ALT_DISMISS_BMP
}
