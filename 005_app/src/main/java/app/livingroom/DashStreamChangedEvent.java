package app.livingroom;

/** Posted on a player's bus when the DASH stream it plays changes. */
public final class DashStreamChangedEvent implements Event {
}
