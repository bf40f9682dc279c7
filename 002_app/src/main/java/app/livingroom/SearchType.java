package app.livingroom;

/**
 * What a media search looks for; the picker's empty message names it.
 */
public enum SearchType {
    ANIMATION,
    STICKER
}
