package app.livingroom;

/**
 * Asks the player's cover image plugin to show the cover; it carries no data.
 */
public final class CoverImageShowOnEvent extends BasePlayerEvent {
}
