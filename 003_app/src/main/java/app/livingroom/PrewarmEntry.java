package app.livingroom;

/**
 * A prewarmed search request and the query it started.
 */
public final class PrewarmEntry {
    public final SeekSearchRequest request;
    public final FetchTask task;

    private PrewarmEntry(SeekSearchRequest request, FetchTask task) {
        this.request = request;
        this.task = task;
    }

    public static PrewarmEntry create(SeekSearchRequest request, FetchTask task) {
        return new PrewarmEntry(request, task);
    }
}
