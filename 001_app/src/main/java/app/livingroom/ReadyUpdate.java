/*
 * Runs from the view's queue once the layout engine reports completion, and passes true to the
 * view's applyUserInteracted.
 */
package app.livingroom;

public final class ReadyUpdate implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$1$2";

    public ReadyUpdate(final LayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        GltfSceneLayoutView.applyUserInteracted(listener.layoutView, true);
    }

    public final LayoutListener listener;
}
