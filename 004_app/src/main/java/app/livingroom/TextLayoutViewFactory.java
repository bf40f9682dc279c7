package app.livingroom;

/** Makes a TextLayoutView for a row of text laid out ahead of time. */
public final class TextLayoutViewFactory extends LayoutViewFactory {
}
