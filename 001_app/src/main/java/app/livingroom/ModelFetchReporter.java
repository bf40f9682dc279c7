package app.livingroom;

/**
 * Logs each model fetch: whether a model was found cached, how each model's fetch ended, and the
 * trace name that ties a batch's downloads together.
 */
public final class ModelFetchReporter {
    private static final String TAG = "DefaultARModelFetcher";

    public final void logFetchState(ModelRequest request, boolean cached, int version, String tag) {
        Logger2.debug(TAG, "%s: model %s v%d %s", tag, request.modelType, version, cached ? "cached" : "to download");
    }

    public final void logFetchResult(ModelRequest request, String tag, boolean success, String errorMessage) {
        if (success) {
            Logger2.debug(TAG, "%s: model %s fetched", tag, request.modelType);
        } else {
            Logger2.error(TAG, "%s: model %s failed: %s", tag, request.modelType, errorMessage);
        }
    }

    public final String createTrace(String tag, boolean forceRefresh) {
        return tag + (forceRefresh ? ":refresh" : ":fetch");
    }
}
