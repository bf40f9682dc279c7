package app.livingroom;

/** Sent to the poll attachment when the viewer removes the poll from the post. */
public final class PollRemoveEvent {
}
