package app.livingroom;

import android.widget.ListAdapter;

/**
 * Collects what a channel feed adapter is made of: its story list, its environment, whether it is
 * live and the cache holder of its row views. The rows are the items of the ad gap controller,
 * each bound by the part the row provider gives.
 */
public final class FeedAdapterBuilder {
    public final AdapterFactory factory;
    public final ManagedProvider rowPartProvider;
    public final ChannelFeedAdGapController items;
    public StoryListAdapter storyListAdapter;
    public FeedEnvironment environment;
    public boolean enabled;
    public ChannelFeedCacheHolder cacheHolder;

    public FeedAdapterBuilder(AdapterFactory factory, ManagedProvider rowPartProvider, ChannelFeedAdGapController items) {
        this.factory = factory;
        this.rowPartProvider = rowPartProvider;
        this.items = items;
    }

    public final ListAdapter build() {
        return this.factory.createAdapter(this);
    }
}
