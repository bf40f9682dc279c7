package app.livingroom;

/** The fixed tabs of the sticker keyboard. */
public enum SproutsTab implements SproutsViewType {
    RECENT,
    GIF,
    DIY,
    TRENDING,
    FEED,
    SEARCH
}
