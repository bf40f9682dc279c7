package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

/**
 * Turns a viewer's live notifications from a target on or off on the server, naming the surface
 * the change came from.
 */
public final class LiveSubscriptionToggler {
    private final GraphServiceClient graphServiceClient;

    public LiveSubscriptionToggler(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
    }

    public final void enable(String targetId, String surface) {
        send(targetId, surface, true);
    }

    public final void disable(String targetId, String surface) {
        send(targetId, surface, false);
    }

    private void send(String targetId, String surface, boolean enabled) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("target_id", targetId);
        input.put("surface", surface);
        input.put("enabled", enabled);
        this.graphServiceClient.mutate(GraphQLRequest.create(input));
    }
}
