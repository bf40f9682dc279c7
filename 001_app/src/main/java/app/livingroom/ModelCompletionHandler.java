/*
 * Ends one model request within a ModelBatchFetcher. It logs the request's outcome and, through
 * the batch's shared failure reference, lets only the first exception reach the batch callback.
 */
package app.livingroom;

public final class ModelCompletionHandler {
    public final ModelBatchFetcher batch;
    public final ModelRequest request;
    public final boolean notifyOnSuccess;

    public ModelCompletionHandler(ModelBatchFetcher modelBatchFetcher, ModelRequest modelRequest, boolean z) {
        this.batch = modelBatchFetcher;
        this.request = modelRequest;
        this.notifyOnSuccess = z;
    }

    public final void complete(Exception exception) {
        // Once the batch has failed, each later completion logs that stored failure instead of its
        // own outcome and does not call back.
        if (this.batch.failure.get() != null) {
            this.batch.fetcher.reporter.logFetchResult(this.request, this.batch.tag, false, ((Exception) this.batch.failure.get()).getMessage());
        } else if (exception != null && this.batch.failure.compareAndSet(null, exception)) {
            this.batch.fetcher.reporter.logFetchResult(this.request, this.batch.tag, false, exception.getMessage());
            this.batch.callback.onResult(null, exception);
        } else if (this.notifyOnSuccess) {
            this.batch.fetcher.reporter.logFetchResult(this.request, this.batch.tag, true, null);
            this.batch.callback.onResult(this.batch.result, null);
        }
    }
}
