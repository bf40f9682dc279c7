package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Loads the page a group is created for, to name the group after it: the page's name comes from
 * the app's GraphQL server, which is not reached here, so each fetch fails and the name stays
 * unset. The creator is its own page fetcher.
 */
public final class PageCreator {
    public final PageCreator pageFetcher = this;
    public final BackgroundTaskManager fetchHandler;
    /** What the group create screen fetches the page's name and viewer context through, and where it keeps them. */
    public final GraphQLQueryExecutor queryExecutor;
    public final BackgroundTaskManager tasksManager;
    public final PageViewerContextFetcher viewerContextFetcher;
    public final GroupCreateState state;
    /** The page's name once fetched; null until then. */
    public String pageName;

    public PageCreator(InjectorContext injector) {
        this.fetchHandler = BackgroundTaskManager.getInstance(injector);
        this.tasksManager = this.fetchHandler;
        this.queryExecutor = GraphQLQueryExecutor.getInstance(injector);
        this.viewerContextFetcher = PageViewerContextFetcher.getInstance(injector);
        this.state = GroupCreateState.getInstance(injector);
    }

    public ListenableFuture<String> fetchPage(String pageId) {
        return GraphServiceClient.unreachable(new IOException("The page server is not reachable for page " + pageId));
    }
}
