/*
 * Groups what a story tray data source is built from: the injector, the tray fetcher, its fetch
 * hooks, a listener and a provider factory. Each is set once at construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public class FeedStoryDataSource {
    public final InjectorLike injector;
    public final StoryTrayFetcher fetcher;
    public final BaseStoryTrayFetchHooks fetchHooks;
    public final StoryTrayListener listener;
    public final APAProviderShape0S0000000 providerShapeFactory;

    public FeedStoryDataSource(InjectorLike injector, StoryTrayFetcher fetcher, BaseStoryTrayFetchHooks fetchHooks, StoryTrayListener listener, APAProviderShape0S0000000 providerShapeFactory) {
        this.injector = injector;
        this.fetcher = fetcher;
        this.fetchHooks = fetchHooks;
        this.listener = listener;
        this.providerShapeFactory = providerShapeFactory;
    }
}
