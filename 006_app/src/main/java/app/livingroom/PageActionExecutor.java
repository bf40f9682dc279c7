/*
 * Builds a PageAddActionMutation whose input carries the page id as a string, the action type's
 * enum name and an optional surface. It submits the mutation through the background task manager
 * with the caller's callback.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPageActionType;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Adds an action (a tab or a button) of the given type to a page; the callback hears the
 * mutation's result.
 */
public final class PageActionExecutor {
    public final GraphServiceClient client;
    public final BackgroundTaskManager taskManager;

    public PageActionExecutor(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
        this.taskManager = BackgroundTaskManager.getInstance(injector);
    }

    public void execute(long pageId, GraphQLPageActionType actionType, String surface, FutureCallback callback) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.putString("page_id", String.valueOf(pageId));
        input.putString("action_type", actionType.name());
        // A null surface is left out of the input rather than sent.
        if (surface != null) {
            input.putString("surface", surface);
        }
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "PageAddActionMutation");
        mutation.putParam("input", input);
        // The task key joins the page id and the type name, e.g. page 42 gives page_add_action_42_
        // followed by the type's name.
        taskManager.submit("page_add_action_" + pageId + "_" + actionType.name(), client.mutate(GraphQLRequest.forMutation(mutation)), callback);
    }
}
