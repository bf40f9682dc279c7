/*
 * Starts deletion of a private gallery photo or video by id. Each delete method first tells the
 * deletion listener, so the UI can mark the item DELETING before the network call. It then builds
 * a GraphQL mutation whose input holds the media id and runs it through the graph service client,
 * found via the request factory's injector. Finally it attaches a PhotoDeleteCallback or
 * VideoDeleteCallback on an injected executor. The callbacks use this deleter's injector to reach
 * the toaster, logger and media state store.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

import java.util.concurrent.ExecutorService;

public final class PrivateGalleryDeleter {
    public ScopeSnapshot injector;
    private final DeletionListener deletionListener;

    public PrivateGalleryDeleter(InjectorContext injectorContext, DeletionListener deletionListener) {
        this.injector = new ScopeSnapshot(5, injectorContext);
        this.deletionListener = deletionListener;
    }

    public final void deletePhoto(String mediaId) {
        // The listener is notified before the request is built, so the item shows as deleting even
        // if the request later fails.
        this.deletionListener.onDeleting(mediaId);
        VideoDeleteRequestFactory requestFactory = (VideoDeleteRequestFactory) ServiceLocator.getService(
                1, 17582, this.injector);
        PhotoDeleteMutation photoDeleteMutation = new PhotoDeleteMutation();
        GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(423);
        mutationInput.setString(mediaId, 173);
        ((GraphQLQueryBase) photoDeleteMutation).putInput("input", mutationInput);
        GraphQLRequest2 request = GraphQLRequest.create(photoDeleteMutation);
        // The callback runs on the injected executor, which need not be the caller's thread.
        FutureCallbacks.addCallbacks(((GraphServiceClient) ServiceLocator.getService(
                0, 27315, requestFactory.injector)).execute(request), new PhotoDeleteCallback(this, mediaId), (ExecutorService) ServiceLocator.getService(0, 33958, this.injector));
    }

    public final void deleteVideo(String mediaId) {
        this.deletionListener.onDeleting(mediaId);
        VideoDeleteRequestFactory requestFactory = (VideoDeleteRequestFactory) ServiceLocator.getService(
                1, 17582, this.injector);
        PrivateVideoDeleteMutation privateVideoDeleteMutation = new PrivateVideoDeleteMutation();
        GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(564);
        mutationInput.setString(mediaId, 269);
        ((GraphQLQueryBase) privateVideoDeleteMutation).putInput("input", mutationInput);
        GraphQLRequest2 request = GraphQLRequest.create(privateVideoDeleteMutation);
        // Same flow as deletePhoto, but with the video mutation and VideoDeleteCallback, so
        // success and failure use the video toast and log event.
        FutureCallbacks.addCallbacks(((GraphServiceClient) ServiceLocator.getService(
                0, 27315, requestFactory.injector)).execute(request), new VideoDeleteCallback(this, mediaId), (ExecutorService) ServiceLocator.getService(0, 33958, this.injector));
    }
}
