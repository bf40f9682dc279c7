package app.livingroom;

/**
 * Told when a photo view has redrawn its photo, so it can lay out again over the zoomed image.
 */
public interface ZoomRefreshListener {
    void onZoomRefresh();
}
