package app.livingroom;

/** Told the threads and people found for a query; obj is the query the results answer. */
public interface ThreadSearchResultListener {
    void onThreadsLoaded(FetchRequest queue, Object obj, ReshareShareList reshareShareList);
}
