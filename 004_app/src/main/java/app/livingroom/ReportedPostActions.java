package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs an admin's decisions on the reported posts of a group through the GraphQL client.
 */
public final class ReportedPostActions {
    public final GraphServiceClient client;

    public ReportedPostActions(InjectorContext injector) {
        this.client = GraphServiceClient.getInstance(injector);
    }

    /**
     * Approves the reported post of the queue item model, which keeps it in the group and clears
     * the report of reportType. An item without a story sends nothing and answers null.
     */
    public static ListenableFuture approveItem(ReportedPostActions actions, Context context, GSTModelShape1S0000000 model, String reportType) {
        GraphQLStory story = model == null ? null : model.getStory(1);
        if (story == null) {
            return null;
        }
        GraphQlCallInput input = new GQLCallInputCInputShape1S0000000(0);
        input.A0A("story_id", story.getId());
        input.A0A("report_type", reportType);
        GraphQLMutationBase mutation = new GraphQLMutationBase(TreeJNI.class, 0, 0L, false, 96, "GroupApproveReportedPostMutation", "group_approve_reported_post", "input", 0L);
        ((GraphQLQuery2) mutation).setParam("input", input);
        return actions.client.mutate(new MutationRequest(mutation));
    }
}
