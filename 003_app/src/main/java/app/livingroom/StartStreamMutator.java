/*
 * Turns a StartStreamRequest into a GraphQL mutation and sends it. Each request field is copied
 * into a call input under its server parameter name. The input is then attached as "input" to a
 * mutation built under NAME. The mutation is sent through the GraphServiceClient obtained from the
 * injector.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Starts a game's live stream on the server (service 25003) with the start-stream mutation; its
 * answer is not waited for.
 */
public class StartStreamMutator {
    private static final String NAME = "InstantGamesLiveStreamStartMutation";

    private final InjectorLike injector;

    public StartStreamMutator(InjectorLike injector) {
        this.injector = injector;
    }

    public void start(StartStreamRequest request) {
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(305);
        input.setParameter("source_id", request.sourceId);
        input.setParameter("video_id", request.videoId);
        input.setParameter("source_type", request.sourceType);
        input.setParameter("description", request.description);
        input.setParameter("privacy", request.privacyJson);
        input.setParameter("title", request.title);
        input.setParameter("challenge_me_enabled", request.challengeMeEnabled);
        input.setParameter("primary_gate_enabled", request.primaryGateEnabled);
        input.setParameter("secondary_gate_enabled", request.secondaryGateEnabled);
        input.setParameter("tertiary_gate_enabled", request.tertiaryGateEnabled);
        // The second argument is NAME's hashCode, so renaming NAME also changes that value.
        GraphQLMutationBase mutation = new GraphQLMutationBase(GSTModelShape1S0000000.class, NAME.hashCode(), 0L, false, 96, NAME, "instant_games_live_stream_start", "input", 0L);
        mutation.putCallInput("input", input);
        // The future returned by mutate is dropped, so neither success nor failure reaches the
        // caller.
        GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.createMutation(mutation));
    }
}
