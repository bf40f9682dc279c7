package app.livingroom;

/** Posted when the viewer submits the answers from the review: the form sends them. */
public final class ReviewSubmittedEvent implements BusEvent {
}
