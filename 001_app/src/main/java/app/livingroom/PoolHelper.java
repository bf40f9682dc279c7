package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

/**
 * Draws stories from a loader's pools: each poll goes through the pools by priority, lowest value
 * first, and takes the first story a pool whose policy lets it serve returns.
 */
public final class PoolHelper {
    public final APAProviderShape0S0000000 provider;

    public PoolHelper(APAProviderShape0S0000000 provider) {
        this.provider = provider;
    }

    public final FeedItemModel poll(List<StoryPoolEntry> pools, PoolQuery query) {
        if (pools == null) {
            return null;
        }
        for (StoryPoolEntry entry : pools) {
            if (entry.poolPolicy.canServe(entry)) {
                FeedItemModel story = entry.storyPool.pollStory(query);
                if (story != null) {
                    return story;
                }
            }
        }
        return null;
    }
}
