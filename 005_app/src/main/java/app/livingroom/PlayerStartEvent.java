package app.livingroom;

/**
 * Posted when a player started playing its video.
 */
public final class PlayerStartEvent extends BasePlayerEvent {
}
