package app.livingroom;

/**
 * The click handler a TextPartProps carries; no file here calls or builds one.
 */
public final class TextClickHandler {
}
