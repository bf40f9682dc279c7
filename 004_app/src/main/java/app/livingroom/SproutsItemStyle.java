package app.livingroom;

/**
 * The style a SproutsItem2 carries; nothing is read from it.
 */
public final class SproutsItemStyle {
}
