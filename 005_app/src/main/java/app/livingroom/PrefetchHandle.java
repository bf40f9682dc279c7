/*
 * The Cancellable returned for a started document prefetch. The callback fills in the video
 * document and the pending image fetch as each one starts.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PrefetchHandle implements Cancellable {
    public DataSource2 pendingFuture;
    public Object document;
    public final ArticlePrefetchManager manager;

    public PrefetchHandle(ArticlePrefetchManager articlePrefetchManager) {
        this.manager = articlePrefetchManager;
    }

    @Override
    public final void cancel() {
        // For a video, cancel passes the preview URL and a second URL of the video to
        // prefetchInstantArticle, then closes the pending image data source. Fields that are still
        // null when cancel runs are skipped.
        Object document = this.document;
        if (document != null) {
            UrlPrefetcher urlPrefetcher = (UrlPrefetcher) ServiceLocator.getService(1, 33152, this.manager.serviceProvider);
            Object video = GSTModelShape1S0000000.A28((PrivacyOptionSource) document);
            String previewUrl = GSTModelShape1S0000000.A3O((PrivacyOptionSource) video, 84);
            String videoUrl = GSTModelShape1S0000000.A3O((PrivacyOptionSource) video, 85);
            urlPrefetcher.prefetchInstantArticle(previewUrl);
            urlPrefetcher.prefetchInstantArticle(videoUrl);
        }
        DataSource2 pendingFuture = this.pendingFuture;
        if (pendingFuture != null) {
            pendingFuture.close();
        }
    }
}
