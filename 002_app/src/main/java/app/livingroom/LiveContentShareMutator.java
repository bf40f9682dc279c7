/*
 * share and unshare differ only in the shared flag they pass to send, which builds one GraphQL
 * call input and hands it to the graph service client as a mutation; the client comes from the
 * injector once, in the constructor.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Shares a piece of content into a live video on the server, or takes it out again, naming the
 * surface and the source of the change.
 */
public final class LiveContentShareMutator {
    private final GraphServiceClient graphServiceClient;

    public LiveContentShareMutator(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    public final void share(String contentId, String surface, String targetVideoId, String trackingCode, String source) {
        send(contentId, surface, targetVideoId, trackingCode, source, true);
    }

    public final void unshare(String contentId, String surface, String targetVideoId, String trackingCode, String source) {
        send(contentId, surface, targetVideoId, trackingCode, source, false);
    }

    private void send(String contentId, String surface, String targetVideoId, String trackingCode, String source, boolean shared) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("content_id", contentId);
        input.put("surface", surface);
        input.put("video_id", targetVideoId);
        // Only the tracking key is skipped when its value is null; the other keys are put as
        // given.
        if (trackingCode != null) {
            input.put("tracking", trackingCode);
        }
        input.put("source", source);
        // The shared flag is true for share and false for unshare.
        input.put("shared", shared);
        this.graphServiceClient.mutate(GraphQLRequest.create(input));
    }
}
