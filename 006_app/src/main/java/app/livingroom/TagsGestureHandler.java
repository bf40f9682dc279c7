/*
 * GestureHandler2 subclass that lets the base class's enableTags and disableTags reach this
 * PhotoEditingView.
 */
package app.livingroom;

public final class TagsGestureHandler extends GestureHandler2 {
    public final PhotoEditingView editingView;

    public TagsGestureHandler(PhotoEditingView view) {
        this.editingView = view;
    }
}
