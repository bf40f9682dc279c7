/*
 * Works as one story pool over the priority pools listed in the config, which is read again on
 * every call. A new story is recorded in the collector and then goes into only the first enabled
 * pool, while polling is handed to the pool helper with the whole list. Removal, invalidation,
 * seen-marking, clearing, the two size counts, the items and the metadata cover every listed pool,
 * enabled or not. The collector's storiesById map is state shared with the add path:
 * removeStoryById and clearPool drop entries from it as well as from the pools.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;

/**
 * The loader's story pool when multi-pool is on: stories are added to the first enabled pool and
 * polled from all the config's pools by priority. Counts, invalidation and clearing cover every
 * pool.
 */
public final class MultiStoryPool implements StoryPool {
    private final CrfLoaderConfig config;
    private final StoryCollector collector;
    private final PoolHelper poolHelper;
    public final APAProviderShape0S0000000 provider;

    public MultiStoryPool(CrfLoaderConfig config, StoryCollector collector, PoolHelper poolHelper, APAProviderShape0S0000000 provider) {
        this.config = config;
        this.collector = collector;
        this.poolHelper = poolHelper;
        this.provider = provider;
    }

    @Override
    public final void addStory(FeedItemModel story) {
        // The collector records the story before a pool is chosen, so it is kept even when no pool
        // is enabled and the loop adds it nowhere.
        collector.add(story);
        for (StoryPoolEntry entry : config.priorityPools) {
            if (entry.enabled) {
                entry.storyPool.addStory(story);
                return;
            }
        }
    }

    @Override
    public final FeedItemModel pollStory(PoolQuery query) {
        // Which pool a story comes from is up to the pool helper; it gets the full list, disabled
        // pools included.
        return poolHelper.poll(config.priorityPools, query);
    }

    @Override
    public final void removeStoryById(String storyId) {
        // The id leaves the collector's map first, then every pool, since this class cannot tell
        // which pool holds it.
        collector.storiesById.remove(storyId);
        for (StoryPoolEntry entry : config.priorityPools) {
            entry.storyPool.removeStoryById(storyId);
        }
    }

    @Override
    public final void invalidatePool() {
        for (StoryPoolEntry entry : config.priorityPools) {
            entry.storyPool.invalidatePool();
        }
    }

    @Override
    public final int getPoolSize() {
        // Sums the pools' own sizes; pools holding 3 and 5 stories give 8, and an empty pool list
        // gives 0.
        int size = 0;
        for (StoryPoolEntry entry : config.priorityPools) {
            size += entry.storyPool.getPoolSize();
        }
        return size;
    }

    @Override
    public final void clearPool() {
        collector.storiesById.clear();
        for (StoryPoolEntry entry : config.priorityPools) {
            entry.storyPool.clearPool();
        }
    }

    @Override
    public final void markStorySeen(String id) {
        for (StoryPoolEntry entry : config.priorityPools) {
            entry.storyPool.markStorySeen(id);
        }
    }

    @Override
    public final int getMaxPoolSize() {
        // Adds up each pool's own maximum, so pools allowing 10 and 20 give 30.
        int unseen = 0;
        for (StoryPoolEntry entry : config.priorityPools) {
            unseen += entry.storyPool.getMaxPoolSize();
        }
        return unseen;
    }

    @Override
    public final ImmutableList getItems() {
        // Items keep pool order: every item of the first pool comes before any item of the second.
        ImmutableList.Builder builder = ImmutableList.builder();
        for (StoryPoolEntry entry : config.priorityPools) {
            builder.addAll(entry.storyPool.getItems());
        }
        return builder.build();
    }

    @Override
    public final ImmutableMap getMetadataMap() {
        // The LinkedHashMap keeps pool order, and when two pools share a key, the later pool's
        // value wins; ImmutableMap.copyOf keeps that order.
        LinkedHashMap map = new LinkedHashMap();
        for (StoryPoolEntry entry : config.priorityPools) {
            map.putAll(entry.storyPool.getMetadataMap());
        }
        return ImmutableMap.copyOf(map);
    }
}
