/*
 * Sends the feedback notify-me mutation through the graph client. Enable and disable differ only
 * in the root field they name, and both hand off to one private builder. That builder fills the
 * "input" variable with the feedback's two ids and returns the client's pending future.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns the viewer's notifications for a feedback on or off. Each call sends one mutation naming
 * the feedback by its id and its secondary id.
 */
public final class NotifyMeMutations {
    private final GraphServiceClient graphQLClient;

    public NotifyMeMutations(GraphServiceClient graphQLClient) {
        this.graphQLClient = graphQLClient;
    }

    public final ListenableFuture enable(String feedbackId, String secondaryId) {
        return send("feedback_notify_me_enable", feedbackId, secondaryId);
    }

    public final ListenableFuture disable(String feedbackId, String secondaryId) {
        return send("feedback_notify_me_disable", feedbackId, secondaryId);
    }

    /**
     * Both directions use the same mutation name, "FeedbackNotifyMeMutation"; only rootField
     * decides whether notifications turn on or off.
     */
    private ListenableFuture send(String rootField, String feedbackId, String secondaryId) {
        GraphQLMutationBase mutation = new GraphQLMutationBase(GSTModelShape1S0000000.class, 0, 0L, false, 96, "FeedbackNotifyMeMutation", rootField, "input", 0L);
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("feedback_id", feedbackId);
        input.put("secondary_id", secondaryId);
        mutation.setVariable("input", input);
        return this.graphQLClient.execute(GraphQLRequestFactory.create(mutation));
    }
}
