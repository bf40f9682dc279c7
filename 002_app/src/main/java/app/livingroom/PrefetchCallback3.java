package app.livingroom;

/** Told the stories of the videos a VideoIdsPrefetcher was asked for, or why they could not be had. */
public interface PrefetchCallback3 {
    void onVideosFetched(Object videos);

    void onFailure(Throwable error);
}
