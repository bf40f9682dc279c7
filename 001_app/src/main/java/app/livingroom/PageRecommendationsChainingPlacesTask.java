/*
 * Runnable that defers a chaining-places fetch: it captures the fetcher, model and listener when
 * it is constructed and passes them unchanged to the static fetchChainingPlaces when it runs.
 * Because the model is held by reference, the null checks in fetchChainingPlaces see the model's
 * state at run time, not at construction.
 */
package app.livingroom;

import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;

public final class PageRecommendationsChainingPlacesTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.local.pagerecommendations.protocol.PageRecommendationsChainingPlacesFetcher$1";
    public final ChainingPlacesListener callback;
    public final PageRecommendationsChainingPlacesFetcher fetcher;
    public final PageRecommendationsModalComposerModel composerModel;

    public PageRecommendationsChainingPlacesTask(PageRecommendationsChainingPlacesFetcher pageRecommendationsChainingPlacesFetcher, PageRecommendationsModalComposerModel pageRecommendationsModalComposerModel, ChainingPlacesListener listener) {
        this.fetcher = pageRecommendationsChainingPlacesFetcher;
        this.composerModel = pageRecommendationsModalComposerModel;
        this.callback = listener;
    }

    @Override
    public final void run() {
        PageRecommendationsChainingPlacesFetcher.fetchChainingPlaces(this.fetcher, this.composerModel, this.callback);
    }
}
