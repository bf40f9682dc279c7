package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Turns the translation of live comments on or off on the server, for one live video or for the
 * viewer everywhere.
 */
public final class TranslationSettingMutator {
    private final GraphServiceClient graphServiceClient;

    public TranslationSettingMutator(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    public final void setForLiveVideo(String liveVideoId, boolean enabled, String source) {
        send("video_id", liveVideoId, enabled, source);
    }

    public final void setForUser(String userId, boolean enabled, String source) {
        send("user_id", userId, enabled, source);
    }

    private void send(String idKey, String id, boolean enabled, String source) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put(idKey, id);
        input.put("live_comment_translation_enabled", enabled);
        input.put("source", source);
        this.graphServiceClient.mutate(GraphQLRequest.create(input));
    }
}
