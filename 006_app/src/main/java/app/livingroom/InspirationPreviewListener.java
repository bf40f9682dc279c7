package app.livingroom;

/**
 * Camera roll callbacks of the camera's gallery preview: it keeps the source the camera roll
 * shows and that source's cursor, replacing both when the source changes.
 */
public final class InspirationPreviewListener extends MediaPickerEventDispatcher {
    /** The folder the camera roll shows; null until the first source arrives. */
    public String sourceName;
    /** The cursor of that folder's media. */
    public SharedCursorReference cursor;

    @Override
    public final void onSourceChanged(String source, SharedCursorReference sharedCursorReference) {
        this.sourceName = source;
        // A tracking reference logs what happens to the cursor it replaces.
        if (this.cursor instanceof TrackingCursorReference) {
            ((TrackingCursorReference) this.cursor).validityLog.add("replaced");
        }
        this.cursor = sharedCursorReference;
    }
}
