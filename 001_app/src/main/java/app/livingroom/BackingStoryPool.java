package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stories of one pool, by story id in the order they were added. Polling leaves a story in
 * the pool; it skips the stories whose keys the query already holds, unseen stories first.
 */
public final class BackingStoryPool implements StoryPool {
    private final LinkedHashMap<String, FeedItemModel> stories = new LinkedHashMap<>();

    @Override
    public final synchronized void addStory(FeedItemModel story) {
        if (story != null && story.getId() != null) {
            stories.put(story.getId(), story);
        }
    }

    @Override
    public final synchronized FeedItemModel pollStory(PoolQuery query) {
        FeedItemModel seenStory = null;
        for (FeedItemModel story : stories.values()) {
            if (query != null && query.keys.contains(new DataModelKey(story.getDataModelKey()))) {
                continue;
            }
            if (!story.seen) {
                return story;
            }
            if (seenStory == null) {
                seenStory = story;
            }
        }
        return seenStory;
    }

    @Override
    public final synchronized void removeStoryById(String storyId) {
        stories.remove(storyId);
    }

    /** Drops the stories already seen; the unseen ones stay to be served again. */
    @Override
    public final synchronized void invalidatePool() {
        Iterator<FeedItemModel> iterator = stories.values().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().seen) {
                iterator.remove();
            }
        }
    }

    @Override
    public final synchronized int getPoolSize() {
        return stories.size();
    }

    @Override
    public final synchronized void clearPool() {
        stories.clear();
    }

    /** Marks the story of this id, or of this data model key, as seen. */
    @Override
    public final synchronized void markStorySeen(String id) {
        for (FeedItemModel story : stories.values()) {
            if (id.equals(story.getId()) || id.equals(story.getDataModelKey())) {
                story.seen = true;
            }
        }
    }

    /** The number of stories not seen yet. */
    @Override
    public final synchronized int getMaxPoolSize() {
        int unseen = 0;
        for (FeedItemModel story : stories.values()) {
            if (!story.seen) {
                unseen++;
            }
        }
        return unseen;
    }

    @Override
    public final synchronized ImmutableList getItems() {
        return ImmutableList.copyOf(new ArrayList<>(stories.values()));
    }

    @Override
    public final synchronized ImmutableMap getMetadataMap() {
        return ImmutableMap.copyOf((Map<String, FeedItemModel>) stories);
    }
}
