package app.livingroom;

/** Posted on a player's bus when the video it shows changes, so plugins read its state again. */
public final class VideoStateChangedEvent extends BasePlayerEvent {
}
