/*
 * Applies one progress report from the layout engine to the view when run from the view's queue.
 */
package app.livingroom;

public final class ProgressUpdate implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFSceneLayoutView$1$3";

    public ProgressUpdate(final LayoutListener listener, final int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public final void run() {
        GltfSceneLayoutView layoutView = listener.layoutView;
        // Keeps the highest value seen, so reports arriving as 70 and then 40 leave loadGeneration
        // at 70.
        layoutView.loadGeneration = Math.max(layoutView.loadGeneration, progress);
    }

    public final LayoutListener listener;
    public final int progress;
}
