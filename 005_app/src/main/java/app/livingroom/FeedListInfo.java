package app.livingroom;

/** Which feed list a unit is shown in. */
public final class FeedListInfo {
    public final FeedListType listType;

    public FeedListInfo(FeedListType listType) {
        this.listType = listType;
    }
}
