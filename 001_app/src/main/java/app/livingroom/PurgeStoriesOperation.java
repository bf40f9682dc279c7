/*
 * Runs one purge request on the story storage, passing its feed type and story limit to purge.
 */
package app.livingroom;

public final class PurgeStoriesOperation implements Runnable {
    private final ListHolder2 storage;
    private final PurgeStoriesRequest request;

    public PurgeStoriesOperation(ListHolder2 storage, PurgeStoriesRequest request) {
        this.storage = storage;
        this.request = request;
    }

    @Override
    public final void run() {
        storage.purge(request.feedType, request.maxStories);
    }
}
