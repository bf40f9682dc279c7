/*
 * Sends a member query either to a lazily created MemberSearchFetcher, when the query is empty, or
 * to a SearchSession, when there is text, and cancels whichever of the two is not in use. The
 * fetcher is kept in searchFetcher and reused; fragments read that field to cancel it on pause.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class MemberSearchController {
    public MemberSearchFetcher searchFetcher;
    public final APAProviderShape0S0000000 fetcherProvider;
    public final Provider userIdSupplier;

    private MemberSearchController(InjectorContext injector) {
        this.fetcherProvider = new APAProviderShape0S0000000(injector, 894);
        this.userIdSupplier = UserIdProviderFactory.create(injector);
    }

    public static final MemberSearchController create(InjectorContext injector) {
        return new MemberSearchController(injector);
    }

    /**
     * contextId and searchType take effect only when the session has no listener yet; after that,
     * the listener passed in later calls is ignored.
     */
    public final void search(String query, Integer searchType, String contextId,
                             SearchSessionApi searchSession, SectionsCallback listener,
                             boolean keepLoadingListenerActive) {
        if (StringUtil.isEmpty(query)) {
            // An empty query loads the default member list instead of running a search.
            if (this.searchFetcher == null) {
                APAProviderShape0S0000000 provider = this.fetcherProvider;
                String userId = (String) this.userIdSupplier.get();
                SearchCallbackWrapper callbackWrapper = new SearchCallbackWrapper(listener);
                this.searchFetcher = new MemberSearchFetcher(
                        BackgroundTaskManager.get(provider),
                        userId,
                        GraphServiceClient.get(provider),
                        callbackWrapper,
                        keepLoadingListenerActive
                );
            }
            ((BaseFetchQuery) this.searchFetcher).fetch();
            // searchSession may be null on this path only; the text path below dereferences it.
            if (searchSession != null) {
                searchSession.cancel();
            }
        } else {
            // A different query cancels the session's previous search before the new one starts.
            if (!searchSession.getQuery().equals(query)) {
                searchSession.cancel();
            }
            if (!searchSession.hasListener()) {
                searchSession.setListener(contextId,
                        new SearchListenerWrapper(listener),
                        searchType);
            }
            searchSession.search(query);
            BaseFetchQuery fetcher = this.searchFetcher;
            // The fetcher is cancelled but kept, so the next empty query can fetch with it again.
            if (fetcher != null) {
                fetcher.cancel();
                return;
            }
        }
    }
}
