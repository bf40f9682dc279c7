package app.livingroom;

/** How text lines up in its box. */
public enum TextAlignment {
    TEXT_START,
    CENTER,
    LAYOUT_END,
    LAYOUT_START,
    LEFT,
    RIGHT,
    TEXT_END
}
