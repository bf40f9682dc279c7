/*
 * Applies a status reported by the layout engine to the view's loading state, with no message,
 * when run from the view's queue.
 */
package app.livingroom;

public final class StatusUpdate implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$1$1";

    public StatusUpdate(final LayoutListener listener, final LayoutStatus status) {
        this.listener = listener;
        this.status = status;
    }

    @Override
    public final void run() {
        GltfSceneLayoutView.applyLoadingState(listener.layoutView, status, null);
    }

    public final LayoutListener listener;
    public final LayoutStatus status;
}
