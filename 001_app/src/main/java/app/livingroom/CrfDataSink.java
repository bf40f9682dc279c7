/*
 * Turns a story edge into a CrfStory for the configured product and stamps the given visibility
 * state on it. It then converts the story to its stored form and queues an insert on the storage
 * executor, so write returns before the story is stored.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Stores single stories handed to a feed loader from outside its network fetches, with the
 * visibility state they were seen in.
 */
public final class CrfDataSink {
    public final APAProviderShape0S0000000 provider;
    public final DataCoordinator coordinator;
    public final CrfLoaderConfig config;

    public CrfDataSink(APAProviderShape0S0000000 provider, DataCoordinator coordinator, CrfLoaderConfig config) {
        this.provider = provider;
        this.coordinator = coordinator;
        this.config = config;
    }

    /**
     * visibilityState is set exactly as passed, null included.
     */
    public final void write(Tree edge, Integer visibilityState) {
        CrfStory story = StoryUnitFactory.create(edge, config.productId, false);
        story.visibilityState = visibilityState;
        StoryStorageHandler storyStorage = coordinator.storageController.storageHandler;
        // submit only queues the insert; its outcome is not observed here.
        storyStorage.storageExecutor.submit(new InsertStoriesOperation(storyStorage.storage,
                new InsertStoriesRequest(ImmutableList.of(storyStorage.storyConverter.convert(story)), storyStorage.storyContext, config.productId)));
    }
}
