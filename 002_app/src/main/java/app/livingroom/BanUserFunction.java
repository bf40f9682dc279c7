/*
 * Builds the ban input from the stored page id and comment only when called, so it can be handed
 * to an executor; its result is whatever the graph client's mutate returns.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.model.GraphQLComment;

import java.util.concurrent.Callable;

/** Sends the mutation that bans a comment's author from the page the comment is on. */
public class BanUserFunction implements Callable {
    public final FunnelLoggerState funnelLoggerState;
    public final String pageId;
    public final GraphQLComment comment;

    public BanUserFunction(FunnelLoggerState funnelLoggerState, String pageId, GraphQLComment comment) {
        this.funnelLoggerState = funnelLoggerState;
        this.pageId = pageId;
        this.comment = comment;
    }

    @Override
    public Object call() {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", this.pageId);
        // The banned user is the comment's actor, and the comment is named by its fallback id.
        input.put("user_id", this.comment.getActor().getId());
        input.put("comment_id", this.comment.getFallbackId());
        // The graph client is looked up through the funnel state's injector on each call.
        return ((GraphServiceClient) ServiceLocator.get(0, 27315, this.funnelLoggerState.injector)).mutate(GraphQLRequest.create(input));
    }
}
