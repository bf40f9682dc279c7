package app.livingroom;

/** How a card's media fills its box: cropped to fill it by default, or fitted inside it. */
public enum MediaScaleType {
    DEFAULT,
    FIT
}
