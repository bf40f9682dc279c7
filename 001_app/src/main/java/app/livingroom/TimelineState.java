package app.livingroom;

/** The state of a timeline. */
public final class TimelineState {
}
