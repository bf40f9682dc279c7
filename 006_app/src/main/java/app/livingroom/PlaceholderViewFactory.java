package app.livingroom;

/**
 * View style of the reaction placeholder part; matches no branch of inflateView, so it gets the
 * layout-backed placeholder view.
 */
public final class PlaceholderViewFactory extends LayoutViewFactory {
}
