package app.livingroom;

/** Where a text badge stands against the text it goes with. */
public enum BadgePosition {
    TOP,
    BOTTOM,
    START,
    END
}
