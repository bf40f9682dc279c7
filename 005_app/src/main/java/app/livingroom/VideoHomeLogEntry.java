package app.livingroom;

/** One row seen in the Watch feed: its item type and the log item made for it. */
public final class VideoHomeLogEntry {
    public final VideoHomeItemType itemType;
    public final VideoHomeLogItem item;

    public VideoHomeLogEntry(VideoHomeItemType itemType, VideoHomeLogItem item) {
        this.itemType = itemType;
        this.item = item;
    }
}
