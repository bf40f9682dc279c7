/*
 * Presents the config's first priority pool as the only StoryPool. Most calls go straight to that
 * pool. Adding, removing and clearing stories also keep the collector's id map in step, and
 * polling goes through poolHelper.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The loader's story pool when multi-pool is off: every story goes to the config's first pool,
 * the one of the lowest priority value, and is recorded by id in the collector.
 */
public final class SingleStoryPool implements StoryPool {
    private final StoryCollector collector;
    private final CrfLoaderConfig config;
    private final PoolHelper poolHelper;

    public SingleStoryPool(StoryCollector collector, CrfLoaderConfig config, PoolHelper poolHelper) {
        this.collector = collector;
        this.config = config;
        this.poolHelper = poolHelper;
    }

    /**
     * The config is read again on each call, so an empty priorityPools list throws
     * IndexOutOfBoundsException here.
     */
    private StoryPool pool() {
        return config.priorityPools.get(0).storyPool;
    }

    @Override
    public final void addStory(FeedItemModel story) {
        // The collector is updated before the pool, so the collector still holds the story if the
        // pool's addStory throws.
        collector.add(story);
        pool().addStory(story);
    }

    @Override
    public final FeedItemModel pollStory(PoolQuery query) {
        // subList(0, 1) is a view of the first entry only, so poolHelper never looks at the
        // lower-priority pools.
        return poolHelper.poll(config.priorityPools.subList(0, 1), query);
    }

    @Override
    public final void removeStoryById(String storyId) {
        // Removes the story directly from the collector's map, which is keyed by story id.
        collector.storiesById.remove(storyId);
        pool().removeStoryById(storyId);
    }

    @Override
    public final void invalidatePool() {
        pool().invalidatePool();
    }

    @Override
    public final int getPoolSize() {
        return pool().getPoolSize();
    }

    @Override
    public final void clearPool() {
        // Emptying the collector along with the pool keeps the two from disagreeing about which
        // stories exist.
        collector.storiesById.clear();
        pool().clearPool();
    }

    @Override
    public final void markStorySeen(String id) {
        pool().markStorySeen(id);
    }

    @Override
    public final int getMaxPoolSize() {
        return pool().getMaxPoolSize();
    }

    @Override
    public final ImmutableList getItems() {
        return pool().getItems();
    }

    @Override
    public final ImmutableMap getMetadataMap() {
        return pool().getMetadataMap();
    }
}
