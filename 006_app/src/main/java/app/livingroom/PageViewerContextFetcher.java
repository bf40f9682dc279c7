package app.livingroom;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the viewer context of a page, the token that lets the viewer act as the page. Stand-in:
 * those tokens come from the app's GraphQL server, which is not here, so every fetch fails.
 */
public final class PageViewerContextFetcher {
    private static final PageViewerContextFetcher INSTANCE = new PageViewerContextFetcher();

    public static PageViewerContextFetcher getInstance(Object injector) {
        return INSTANCE;
    }

    public static PageViewerContextFetcher create(Object injector) {
        return INSTANCE;
    }

    public final ListenableFuture fetchViewerContext(String pageId) {
        return Futures.immediateFailedFuture(new IllegalStateException("No viewer context for page " + pageId + ": the server is not reachable"));
    }

    public final ListenableFuture fetch(String pageId) {
        return fetchViewerContext(pageId);
    }
}
