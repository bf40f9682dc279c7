/*
 * Finishes one model request once its missing assets have been downloaded. On success it checks
 * that every asset of the request is now cached, validates the model into the shared fetch result
 * and completes the handler. On failure it passes the error straight on. Each path ends in a
 * single call to the completion handler.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.List;

public final class DownloadCompleteCallback implements LoadCallback {
    public final ModelRequest request;
    public final ModelFetcher fetcher;
    public final List assets;
    public final ModelCompletionHandler completion;
    public final ModelFetchResult result;

    public DownloadCompleteCallback(ModelFetcher aRModelFetcher, ModelRequest request, List list, ModelCompletionHandler completion, ModelFetchResult modelFetchResult) {
        this.fetcher = aRModelFetcher;
        this.request = request;
        this.assets = list;
        this.completion = completion;
        this.result = modelFetchResult;
    }

    /**
     * The request's full asset list is checked, not only the downloaded part. The first asset
     * still absent stops the loop and fails the request.
     */
    @Override
    public final void onSuccess(Object obj) {
        ModelFetcher modelFetcher = this.fetcher;
        ModelRequest modelRequest = this.request;
        List list = this.assets;
        ModelCompletionHandler completion = this.completion;
        ModelFetchResult modelFetchResult = this.result;
        try {
            for (ARRequestAsset aRRequestAsset : (List<ARRequestAsset>) list) {
                if (!ModelFetcher.isCached(modelFetcher, modelRequest.modelType, aRRequestAsset)) {
                    completion.complete(new ModelFetchException("Models not found in cache even after download"));
                    return;
                }
            }
            // validateModel fills the batch's shared result. When it throws, the catch below turns
            // that into a failed completion.
            ModelFetcher.validateModel(modelFetcher, modelRequest.modelType, modelRequest.minVersion, modelFetchResult);
            completion.complete(null);
        } catch (ModelFetchException e) {
            completion.complete(e);
        }
    }

    /**
     * Download errors reach the handler unchanged, so the batch's first-failure rule applies to
     * them too.
     */
    @Override
    public final void onFailure(Exception exc) {
        this.completion.complete(exc);
    }
}
