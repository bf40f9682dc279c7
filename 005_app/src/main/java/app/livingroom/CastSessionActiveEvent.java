package app.livingroom;

/** Posted on a player's bus when a cast session is playing, or about to play, the player's video. */
public final class CastSessionActiveEvent extends BasePlayerEvent {
}
