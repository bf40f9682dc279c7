package app.livingroom;

/** Posted on a player's bus when playback stalls waiting for data. */
public final class StallingEvent implements Event {
}
