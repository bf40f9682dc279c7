/*
 * Turns a built composer request into a GraphQL mutation input, sends it through the graph service
 * client, and maps the result to the request's video id.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Sends the request that creates a live broadcast; the future ends with the broadcast's id, the id
 * of the video the request was made for.
 */
public class ComposerRequestService {
    public final InjectorLike injector;

    public ComposerRequestService(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Each builder field goes in under its snake_case key whether or not it was set, so unset
     * fields are passed as their defaults, null or false.
     */
    public ListenableFuture submit(ComposerRequest composerRequest) {
        ComposerRequestBuilder request = composerRequest.composerRequestBuilder;
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("video_id", request.videoId);
        input.put("is_audio_only", request.isAudioOnly);
        input.put("creation_camera_type", request.creationCameraType);
        input.put("text", request.text);
        input.put("audience", request.audience);
        input.put("tagged_place_id", request.taggedPlaceId);
        input.put("privacy", request.privacy);
        input.put("geo_gating", request.geoGatingData);
        input.put("user_id", request.userId);
        input.put("page_id", request.pageId);
        ListenableFuture result = GraphServiceClient.wrap(GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.create(input)));
        // The mutation's response is discarded: the transform yields request.videoId, read when
        // the future completes, and runs on the completing thread through directExecutor.
        return Futures.transform(result, created -> request.videoId, MoreExecutors.directExecutor());
    }
}
