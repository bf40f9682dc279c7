package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputData;
import com.facebook.graphql.model.GraphQLStory;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Saves a feed story to the viewer's saved items, or unsaves it, through the story save mutation.
 * The listener hears the outcome on the background executor.
 */
public final class StorySaver {
    public final GraphServiceClient graphQLClient;
    public final InjectorLike serviceLocator;

    public StorySaver(InjectorLike serviceLocator) {
        this.serviceLocator = serviceLocator;
        this.graphQLClient = GraphServiceClient.get(serviceLocator);
    }

    /**
     * storyId names the story, trackingCode its place in the feed; collectionIds, when given, are
     * the collections the story goes into.
     */
    public static void saveStory(StorySaver storySaver, String storyId, String trackingCode, boolean save, String surface, String mechanism, List<String> collectionIds, SaveResultListener listener, Object callerContext) {
        GQLCallInputData saveInput = new GQLCallInputData(358);
        saveInput.setStringField(storyId, 140);
        saveInput.setStringField(SaveSurfaceNames.toSurfaceEnumName(surface), 216);
        saveInput.setStringField(SaveSurfaceConverter.normalizeSaveSurface(mechanism), 215);
        saveInput.setStringField(save ? "SAVE" : "UNSAVE", 214);
        saveInput.putString("tracking", trackingCode);
        if (collectionIds != null) {
            saveInput.putString("collection_ids", collectionIds);
        }
        StorySaveMutation mutation = new StorySaveMutation();
        mutation.putInput("input", saveInput);
        GraphQLRequest request = GraphQLRequest.fromQuery(mutation);
        request.setResultModel(SavedItemsClient.buildSavedModel(storyId, save));
        FutureCallbacks.addCallback(storySaver.graphQLClient.execute(request), new DoneFutureCallback(listener), (ExecutorService) ServiceLocator.get(0, 33958, storySaver.serviceLocator));
    }

    /** Saves the story the props hold; a story without an id sends nothing. */
    public static void saveFeedProps(StorySaver storySaver, FeedProps storyHolder, boolean save, String surface, String mechanism, SaveResultListener listener) {
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        if (story == null || story.getId() == null) {
            return;
        }
        saveStory(storySaver, story.getId(), story.AsJ(), save, surface, mechanism, null, listener, null);
    }
}
