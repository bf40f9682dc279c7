package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Stand-in for the app's page tab queries (the page with its tabs, and resetting a saved tab
 * order). They go to the app's GraphQL server, which is not here, so every request fails and the
 * edit-tabs screen shows its error.
 */
public final class TabQueryBuilder {
    private static final TabQueryBuilder INSTANCE = new TabQueryBuilder();

    public static TabQueryBuilder getInstance(InjectorLike injector) {
        return INSTANCE;
    }

    public final ListenableFuture buildQuery(long pageId) {
        return fail("page tabs of " + pageId);
    }

    public final ListenableFuture buildDeleteOrderQuery(long pageId, String surface) {
        return fail("delete " + surface + " order of " + pageId);
    }

    private static ListenableFuture fail(String request) {
        return GraphServiceClient.unreachable(new IOException("No page server is reachable for " + request));
    }
}
