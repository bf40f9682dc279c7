/*
 * Runnable that fetches the requested models through the manager's fetcher. It passes along the
 * refresh flag, tag and progress reporter. The FetchResultCallback it creates reads this task's
 * listener, models and manager to forward the outcome and refresh any types that came back older
 * than requested.
 */
package app.livingroom;

import java.util.List;

public final class ModelFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.ardelivery.modelmanager.ARModelManager$2";
    public final boolean forceRefresh;
    public final ModelManager modelManager;
    public final List models;
    public final ProgressReporter progressReporter;
    public final ModelResultListener listener;
    public final String tag;

    public ModelFetchTask(ModelManager aRModelManager, List list, boolean z, String str, ProgressReporter progressReporter, ModelResultListener modelResultListener) {
        this.modelManager = aRModelManager;
        this.models = list;
        this.forceRefresh = z;
        this.tag = str;
        this.progressReporter = progressReporter;
        this.listener = modelResultListener;
    }

    @Override
    public final void run() {
        this.modelManager.fetcher.fetchModels(this.models, this.forceRefresh, this.tag, this.progressReporter, new FetchResultCallback(this));
    }
}
