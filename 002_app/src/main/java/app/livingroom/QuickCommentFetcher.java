package app.livingroom;

import java.util.concurrent.Future;

/**
 * Fetches the quick comments suggested for a live story and gives them to the controller's adapter;
 * task is the fetch in flight, null when none.
 */
public class QuickCommentFetcher {
    public final GraphServiceClient graphService;
    public Future task;

    public QuickCommentFetcher(InjectorContext injectorContext) {
        this.graphService = GraphServiceClient.getInstance(injectorContext);
    }

    public void fetch(String storyId, LiveQuickCommentController controller) {
        GraphQLQuery2 query = new GraphQLQuery2();
        query.setString(storyId, 0);
        this.task = this.graphService.execute(GraphQLRequest.build(query));
    }
}
