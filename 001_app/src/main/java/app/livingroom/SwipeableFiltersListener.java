package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

import java.util.List;
import java.util.Locale;

/**
 * Takes the swipeable filter effects the query gave into the filter order and starts fetching
 * their assets; a failed query ends the fetcher's run. The effects' titles are in the locale the
 * app showed when the query was sent.
 */
public final class SwipeableFiltersListener {
    public final SwipeableEffectsFetcherController controller;
    public final Locale locale;

    public SwipeableFiltersListener(SwipeableEffectsFetcherController controller, LocaleProvider localeProvider) {
        this.controller = controller;
        this.locale = localeProvider.getLocale();
    }

    public final void onFiltersFetched(List<InspirationModel> effects) {
        ((FilterIndexer) ServiceLocator.get(1, 24637, this.controller.container)).setEffects(effects);
        SwipeableEffectsFetcherController.fetchNextEffectAsset(this.controller);
    }

    public final void onFetchFailed() {
        this.controller.fetchInProgress = false;
    }
}
