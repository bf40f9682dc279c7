package app.livingroom;

/**
 * A change of the search query together with the image options the results are to be shown with.
 */
public final class ChangeEvent {
    private final String query;
    private final ImageSizeOptions options;

    public ChangeEvent(String query, ImageSizeOptions options) {
        this.query = query;
        this.options = options;
    }

    public final String getQuery() {
        return this.query;
    }

    public final ImageSizeOptions getOptions() {
        return this.options;
    }
}
