package app.livingroom;

/**
 * Posted when a player has its video prepared and can play it.
 */
public final class PlayerReadyEvent extends BasePlayerEvent {
}
