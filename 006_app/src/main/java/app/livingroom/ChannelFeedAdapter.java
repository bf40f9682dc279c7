package app.livingroom;

/** The adapter of the video channel feed: its items, their positions, and its teardown. */
public interface ChannelFeedAdapter extends ScrollableInfo, DisposableAdapter, ChangeNotifyingAdapter {
}
