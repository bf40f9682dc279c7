package app.livingroom;

/**
 * The click handler a TextPartProps carries; none is called or built.
 */
public final class TextClickHandler {
}
