package app.livingroom;

/** The spec of the placeholder template node: it lays out an empty column. */
public final class PlaceholderBuilder extends ComponentFactory5 {
    public static final PlaceholderBuilder INSTANCE = new PlaceholderBuilder();

    private PlaceholderBuilder() {
    }
}
