package app.livingroom;

/**
 * What one load session of the fresh feed has counted: the batches published and the stories
 * they held. A new session starts it again from zero.
 */
public final class FeedSessionCounts {
    public int batchesPublished;
    public int storiesPublished;

    public synchronized void reset() {
        this.batchesPublished = 0;
        this.storiesPublished = 0;
    }

    public synchronized void count(int stories) {
        this.batchesPublished++;
        this.storiesPublished += stories;
    }
}
