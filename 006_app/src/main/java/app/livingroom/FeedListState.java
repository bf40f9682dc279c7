package app.livingroom;

/** The first visible position and its offset of a feed list. */
public final class FeedListState {
    public int position;
    public int offset;
}
