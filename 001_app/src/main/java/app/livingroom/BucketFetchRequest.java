package app.livingroom;

/**
 * One bucket fetch. finish records where its buckets came from, or "none" when it failed.
 */
public final class BucketFetchRequest {
    private final String tag;
    public String result;

    public BucketFetchRequest(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public void finish(String result) {
        this.result = result;
    }
}
