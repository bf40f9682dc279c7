/*
 * Runnable that re-enables tags on every gesture handler of a PhotoView and then notifies the
 * view's zoom listener of a refresh. Each step is skipped when the view has no handler group or no
 * listener.
 */
package app.livingroom;

public final class PhotoViewRefreshRunnable implements Runnable {
    public final PhotoView photoView;

    public PhotoViewRefreshRunnable(PhotoView view) {
        this.photoView = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GestureHandlerGroup handlerGroup = photoView.gestureHandlers;
        if (handlerGroup != null) {
            int handlerCount = handlerGroup.handlers.size();
            // enableTags acts only on TagsGestureHandler instances; the other handlers ignore it.
            for (int i = 0; i < handlerCount; i++) {
                ((GestureHandler2) handlerGroup.handlers.get(i)).enableTags();
            }
        }
        ZoomRefreshListener abstractZoomListener = photoView.zoomListener;
        if (abstractZoomListener != null) {
            abstractZoomListener.onZoomRefresh();
        }
    }
}
