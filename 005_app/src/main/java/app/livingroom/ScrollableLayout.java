package app.livingroom;

/**
 * A rich document's block adapter: the list scrolls to one of its positions once it is laid out.
 */
public interface ScrollableLayout {
}
