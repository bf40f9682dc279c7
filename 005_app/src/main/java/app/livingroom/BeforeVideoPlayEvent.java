package app.livingroom;

/** Posted on a player's bus just before its video starts to play. */
public final class BeforeVideoPlayEvent implements Event {
}
