package app.livingroom;

/** An event that carries nothing: it only tells its handler that something changed. */
public final class EmptyEvent2 {
}
