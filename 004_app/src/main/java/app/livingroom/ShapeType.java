package app.livingroom;

/** The outline a themed background is drawn in. */
public enum ShapeType {
    STANDARD,
    RECTANGLE,
    ROUNDED,
    ROUNDED_RECT,
    CIRCLE,
    CIRCULAR
}
