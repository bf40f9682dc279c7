package app.livingroom;

/** Whether an icon is drawn as an outline or filled. */
public enum IconVariant {
    OUTLINE,
    FILLED
}
