/*
 * Puts the view into the ERROR loading state with the failure's message. Scene and download code
 * posts it so the change runs on the view's queue.
 */
package app.livingroom;

public final class SceneErrorPost implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$5$1$2";

    public SceneErrorPost(final SceneResultHandler handler, final Throwable error) {
        this.handler = handler;
        this.error = error;
    }

    @Override
    public final void run() {
        GltfSceneLayoutView.applyLoadingState(handler.scene.layoutView, LayoutStatus.ERROR, error.getMessage());
    }

    public final SceneResultHandler handler;
    public final Throwable error;
}
