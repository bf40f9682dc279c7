package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stories a loader's pools hold, by story id, so a story can be looked up without polling.
 */
public final class StoryCollector implements MetadataHolder {
    public final APAProviderShape0S0000000 provider;
    public final CrfLoaderConfig config;
    public final Map<String, Object> storiesById = new ConcurrentHashMap<>();

    public StoryCollector(APAProviderShape0S0000000 provider, CrfLoaderConfig config) {
        this.provider = provider;
        this.config = config;
    }

    /** The stories held, in no set order. */
    @Override
    public final ImmutableList getItems() {
        return ImmutableList.copyOf(storiesById.values());
    }

    @Override
    public final ImmutableMap getMetadataMap() {
        return ImmutableMap.copyOf(storiesById);
    }

    public final void add(FeedItemModel story) {
        if (story != null && story.getId() != null) {
            storiesById.put(story.getId(), story);
        }
    }
}
