package app.livingroom;

/** Sent on a player's event bus when its video comes on screen. */
public final class VideoDisplayEvent {
}
