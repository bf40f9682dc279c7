package app.livingroom;

/** Posted once the Book Now setup flow completes, so page screens can refresh their CTA. */
public final class BookNowSetupCompletedEvent {
}
