/*
 * Runnable that prefetches models through the manager's fetcher. It always passes true in the
 * refresh position and no progress reporter. PrefetchResultCallback only forwards the outcome to
 * the optional listener.
 */
package app.livingroom;

import java.util.List;

public final class ModelPrefetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.ardelivery.modelmanager.ARModelManager$1";
    public final ModelManager modelManager;
    public final List models;
    public final String tag;
    public final ModelResultListener listener;

    public ModelPrefetchTask(ModelManager aRModelManager, List list, String str, ModelResultListener modelResultListener) {
        this.modelManager = aRModelManager;
        this.models = list;
        this.tag = str;
        this.listener = modelResultListener;
    }

    @Override
    public final void run() {
        this.modelManager.fetcher.fetchModels(this.models, true, this.tag, null, new PrefetchResultCallback(this));
    }
}
