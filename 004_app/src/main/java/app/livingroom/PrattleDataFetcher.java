package app.livingroom;

/** Where a prattle component gets more of the users chatting about a story: the fetcher manager of the overlay. */
public final class PrattleDataFetcher {
    public final PrattleFetcherManager fetcherManager;

    public PrattleDataFetcher(PrattleFetcherManager fetcherManager) {
        this.fetcherManager = fetcherManager;
    }

    /** Starts fetching the prattle users of the story with storyId. */
    public void fetch(String storyId) {
        this.fetcherManager.startFetching(storyId);
    }
}
