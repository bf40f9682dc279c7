/*
 * Fetches a batch of model requests and sends every outcome to one callback. dispatchResults walks
 * the requests. It completes at once each request whose assets are all cached, and hands the
 * uncached assets to the backend with a DownloadCompleteCallback. Each per-request outcome passes
 * through a ModelCompletionHandler bound to this batch. The failure reference, shared with those
 * handlers, keeps the first exception: only whoever stores it reports it, and once it is set
 * dispatchResults does nothing.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ModelBatchFetcher {
    public final ModelFetcher fetcher;
    /**
     * Holds the batch's first exception, or null while no request has failed. It is set only by
     * compareAndSet from null.
     */
    public final AtomicReference failure;
    public final ModelFetchCallback callback;
    public final List models;
    public final boolean forceRefresh;
    public final String tag;
    public final ModelFetchResult result;
    /**
     * Holds the batch's running fraction done as a Double. It must hold one whenever
     * progressReporter is non-null.
     */
    public final AtomicReference progress;
    public final ProgressReporter progressReporter;

    public ModelBatchFetcher(ModelFetcher aRModelFetcher, AtomicReference atomicReference, ModelFetchCallback callback, List list, boolean z, String str, ModelFetchResult modelFetchResult, AtomicReference progress, ProgressReporter progressReporter) {
        this.fetcher = aRModelFetcher;
        this.failure = atomicReference;
        this.callback = callback;
        this.models = list;
        this.forceRefresh = z;
        this.tag = str;
        this.result = modelFetchResult;
        this.progress = progress;
        this.progressReporter = progressReporter;
    }

    /**
     * Each request's assets are looked up in requestedAssets. notifyOnSuccess decides whether a
     * successful request reports the shared result to the callback.
     */
    public final void dispatchResults(List failedModels, Map requestedAssets, Exception exception, boolean notifyOnSuccess) {
        // A batch that has already failed dispatches nothing more.
        if (this.failure.get() != null) {
            return;
        }
        // Only the caller whose compareAndSet stores the exception reports it, so the callback
        // sees the failure once.
        if (exception != null && this.failure.compareAndSet(null, exception)) {
            this.callback.onResult(null, exception);
        } else {
            for (ModelRequest request : (List<ModelRequest>) failedModels) {
                List assets = (List) requestedAssets.get(request);
                // A request with no asset list fails on the callback directly, without going
                // through the failure reference.
                if (assets == null) {
                    this.callback.onResult(null, new IllegalArgumentException("Model metadata is null"));
                } else {
                    ModelFetcher modelFetcher = this.fetcher;
                    int size = this.models.size();
                    boolean z = this.forceRefresh;
                    String str = this.tag;
                    ModelFetchResult modelFetchResult = this.result;
                    AtomicReference atomicReference = this.progress;
                    ProgressReporter progressReporter = this.progressReporter;
                    ModelCompletionHandler completion = new ModelCompletionHandler(this, request, notifyOnSuccess);
                    // A type absent from the fetcher's supported map fails through the handler, so
                    // it counts as the batch's failure.
                    if (!modelFetcher.supportedTypes.containsKey(request.modelType)) {
                        completion.complete(new ModelFetchException("Requested fetching unsupported capability: " + request.modelType));
                    } else {
                        ArrayList arrayList = new ArrayList();
                        try {
                            // Only assets missing from the cache are downloaded
                            for (ARRequestAsset aRRequestAsset : (List<ARRequestAsset>) assets) {
                                // A version mismatch is only logged; the asset is still fetched or
                                // used.
                                if (aRRequestAsset.metadata.getVersion() != request.minVersion) {
                                    AppLog.warn("DefaultARModelFetcher", "Model metadata version and request version mismatch");
                                }
                                if (!ModelFetcher.isCached(modelFetcher, request.modelType, aRRequestAsset)) {
                                    arrayList.add(aRRequestAsset);
                                }
                            }
                            // Every asset is cached, so the model is validated now without a
                            // download.
                            if (arrayList.size() == 0) {
                                try {
                                    ModelFetcher.validateModel(modelFetcher, request.modelType, request.minVersion, modelFetchResult);
                                    if (progressReporter != null) {
                                        // Each cached model adds 1/size. For example, with 4
                                        // models, two cached ones raise the total from 0.0 to 0.5.
                                        atomicReference.set(((Double) atomicReference.get()) + (1.0d / size));
                                        progressReporter.updateProgress(((Double) atomicReference.get()));
                                    }
                                    modelFetcher.reporter.logFetchState(request, true, request.minVersion, str);
                                    completion.complete(null);
                                } catch (ModelFetchException e) {
                                    completion.complete(e);
                                }
                            } else {
                                modelFetcher.reporter.logFetchState(request, false, request.minVersion, str);
                                // The callback gets the full asset list so it can recheck all of
                                // them. The backend only receives the uncached subset in
                                // arrayList.
                                LoadCallback downloadCompleteCallback = new DownloadCompleteCallback(modelFetcher, request, assets, completion, modelFetchResult);
                                // This download's own progress starts at 0.0, separate from the
                                // batch total.
                                AtomicReference childProgress = new AtomicReference(Double.valueOf(0.0d));
                                modelFetcher.backend.fetchAssets(arrayList, FetchOptions.defaultOptions, downloadCompleteCallback, new ChildProgressNotifier(progressReporter, atomicReference, childProgress, size), z, modelFetcher.reporter.createTrace(str, z));
                            }
                        } catch (ModelFetchException e) {
                            completion.complete(e);
                        }
                    }
                }
            }
        }
    }
}
