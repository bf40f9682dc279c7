package app.livingroom;

/**
 * A layout container's request with the state it was made for and, once made or reused, its view.
 */
public final class LayoutEntry {
    public final LayoutRequest request;
    public final ViewState2 key;
    public final InspirationView view;

    public LayoutEntry(LayoutRequest request) {
        this.request = request;
        this.key = request.getOverlayState();
        this.view = null;
    }

    public LayoutEntry(LayoutEntry entry, InspirationView view) {
        this.request = entry.request;
        this.key = entry.key;
        this.view = view;
    }
}
