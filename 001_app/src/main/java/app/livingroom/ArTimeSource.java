package app.livingroom;

/** Tells the time AR effects are rendered at. */
public final class ArTimeSource {
}
