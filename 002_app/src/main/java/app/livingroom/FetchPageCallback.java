package app.livingroom;

/** Told the video VideoIdsPrefetcher.fetchPageForId fetched for an id, or why it could not be had. */
public interface FetchPageCallback {
    void onPageFetched(String id, Object video);

    void onFailure(String id, Throwable error);
}
