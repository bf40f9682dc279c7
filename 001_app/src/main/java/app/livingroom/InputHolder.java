package app.livingroom;

/**
 * Binds the picker tray's search field to the SearchController that runs the picker.
 */
public final class InputHolder {
    public final SearchController controller;

    public InputHolder(SearchController controller) {
        this.controller = controller;
    }
}
