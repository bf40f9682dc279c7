/*
 * Plain mutable record of a version, a FeedRecord, a count and a tag, stored exactly as given.
 */
package app.livingroom;

public final class FeedItemRecord {
    public int count;
    public FeedRecord record;
    public int version;
    public String tag;

    /**
     * The argument order is version, record, count, tag, so the two ints are easy to swap by
     * mistake.
     */
    public FeedItemRecord(int i, FeedRecord feedRecord, int i2, String str) {
        this.version = i;
        this.record = feedRecord;
        this.count = i2;
        this.tag = str;
    }
}
