/*
 * Delivers a finished texture download to every scene parked under its cache key. On success each
 * scene gets the texture path; on failure each is dispatched without one. The list is emptied
 * afterwards so those requests are not notified twice.
 */
package app.livingroom;

import java.util.List;

public final class TextureLoadCallback extends FailureHandler {

    public final void handleFailure(final Throwable t) {
        // The failure is logged under the cache key, not the texture URL.
        controller.statsLogger.logFileDownloadFailed(this.cacheKey, t);
        // Without an entry for the key, nothing is notified.
        if (controller.pendingRequests.containsKey(this.cacheKey)) {
            final List<PendingTextureRequest> list = controller.pendingRequests.get(this.cacheKey);
            for (final PendingTextureRequest pendingTextureRequest : list) {
                pendingTextureRequest.notifyFailure();
            }
            final List<PendingTextureRequest> list2 = controller.pendingRequests.get(cacheKey);
            // The list is cleared rather than removed, so the key keeps an empty list for later
            // requests.
            list2.clear();
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        final String str = (String)o;
        if (controller.pendingRequests.containsKey(cacheKey)) {
            final List<PendingTextureRequest> list = controller.pendingRequests.get(cacheKey);
            for (final PendingTextureRequest pendingTextureRequest : list) {
                pendingTextureRequest.notifyLoaded(str);
            }
            final List<PendingTextureRequest> list2 = controller.pendingRequests.get(cacheKey);
            list2.clear();
        }
    }

    public TextureLoadCallback(final TextureDownloadController controller, final String cacheKey, final String textureUrl) {
        this.controller = controller;
        this.cacheKey = cacheKey;
        this.textureUrl = textureUrl;
    }

    public final TextureDownloadController controller;
    public final String cacheKey;
    public final String textureUrl;
}
