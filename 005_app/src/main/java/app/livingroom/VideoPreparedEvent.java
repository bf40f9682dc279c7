package app.livingroom;

/** Posted on a player's bus when the player is ready to play the video. */
public final class VideoPreparedEvent extends BasePlayerEvent {
}
