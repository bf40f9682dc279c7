package app.livingroom;

/** Makes the DeprecatedLikeButtonComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class SearchVoyagerLikeButtonBuilder extends ComponentFactory5 {
    public static final SearchVoyagerLikeButtonBuilder INSTANCE = new SearchVoyagerLikeButtonBuilder();

    private SearchVoyagerLikeButtonBuilder() {
    }
}
