package app.livingroom;

/** An event reporter that reports nothing. */
public final class NoOpEventReporter {
}
