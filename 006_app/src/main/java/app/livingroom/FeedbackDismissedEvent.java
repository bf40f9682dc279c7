package app.livingroom;

/** Posted when the feedback sheet of a story is to go away. */
public final class FeedbackDismissedEvent implements Event {
}
