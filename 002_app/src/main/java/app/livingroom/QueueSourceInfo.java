package app.livingroom;

/**
 * Names the source a queue of events is for, such as a living room, by the tag its events carry.
 */
public final class QueueSourceInfo {
    public final String tag;

    public QueueSourceInfo(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }
}
