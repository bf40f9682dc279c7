package app.livingroom;

/**
 * The style a SproutsItem2 carries; no file here reads anything from it.
 */
public final class SproutsItemStyle {
}
