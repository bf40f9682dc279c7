package app.livingroom;

/** Posted on a sponsored video's player bus when the player is tapped. */
public final class AdBreakClickEvent implements PlayerEvent {
}
