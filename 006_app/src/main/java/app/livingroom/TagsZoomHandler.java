package app.livingroom;

/** Hides a photo's tags while it is zoomed (GestureHandler2). */
public final class TagsZoomHandler extends GestureHandler2 {
    public final PhotoTagsController controller;

    public TagsZoomHandler(PhotoTagsController controller) {
        this.controller = controller;
    }
}
