package app.livingroom;

/**
 * Told when a view's size changes: the new and old width and height, and the change's source.
 */
public interface SizeListener {
    void onSizeChanged(int width, int height, int oldWidth, int oldHeight, int source);
}
