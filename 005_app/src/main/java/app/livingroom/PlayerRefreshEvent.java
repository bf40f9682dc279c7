package app.livingroom;

/**
 * Asks the player's controls to refresh; it carries no data.
 */
public final class PlayerRefreshEvent extends BasePlayerEvent {
}
