package app.livingroom;

/** Draws the location layer into the map's own view (rather than a style layer). */
public final class ViewRenderer {
}
