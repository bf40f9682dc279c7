/*
 * Forwards a prefetch outcome to the task's listener when one is set. Unlike FetchResultCallback,
 * it does no version check and triggers no refresh.
 */
package app.livingroom;

public final class PrefetchResultCallback implements ModelFetchCallback {
    public final ModelPrefetchTask task;

    public PrefetchResultCallback(ModelPrefetchTask modelPrefetchTask) {
        this.task = modelPrefetchTask;
    }

    @Override
    public final void onResult(ModelFetchResult modelFetchResult, Exception exc) {
        if (this.task.listener != null) {
            this.task.listener.onResult(modelFetchResult, exc);
        }
    }
}
