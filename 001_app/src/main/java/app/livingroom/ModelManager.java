package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs model fetches for AR effects on its executor: prefetches (always fresh, no progress),
 * fetches with progress, and refreshes of models found older than requested.
 */
public final class ModelManager {
    public final ModelFetcher fetcher;
    private final Executor executor;

    public ModelManager(ModelFetcher fetcher, Executor executor) {
        this.fetcher = fetcher;
        this.executor = executor;
    }

    public final void prefetch(List models, String tag, ModelResultListener listener) {
        this.executor.execute(new ModelPrefetchTask(this, models, tag, listener));
    }

    public final void fetch(List models, boolean forceRefresh, String tag, ProgressReporter progressReporter, ModelResultListener listener) {
        this.executor.execute(new ModelFetchTask(this, models, forceRefresh, tag, progressReporter, listener));
    }

    /** Fetches the given model types again, bypassing the cache. */
    public final void refresh(List modelTypes, ModelResultListener listener) {
        List<ModelRequest> requests = new ArrayList<>();
        for (Object modelType : modelTypes) {
            requests.add(new ModelRequest((ArModelType) modelType, 0, 0));
        }
        this.executor.execute(new ModelFetchTask(this, requests, true, "refresh", null, listener));
    }
}
