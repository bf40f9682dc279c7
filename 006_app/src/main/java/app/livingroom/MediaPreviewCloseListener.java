package app.livingroom;

/**
 * Told when the page composer's media preview asks to be closed.
 */
public interface MediaPreviewCloseListener {
    void onCloseRequested();
}
