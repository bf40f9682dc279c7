package app.livingroom;

/**
 * Binds the picker tray's track taps to the SearchController that runs the picker.
 */
public final class SearchBinder {
    public final SearchController controller;

    public SearchBinder(SearchController controller) {
        this.controller = controller;
    }
}
