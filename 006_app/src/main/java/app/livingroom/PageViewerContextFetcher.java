package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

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
        return GraphServiceClient.unreachable(new IllegalStateException("No viewer context for page " + pageId + ": the server is not reachable"));
    }

    public final ListenableFuture fetch(String pageId) {
        return fetchViewerContext(pageId);
    }

    /** Fetches the page's viewer context and hands it to callback on executor; a failed fetch cancels. */
    public final void fetch(String pageId, final ViewerContextCallback callback, Executor executor) {
        callback.onFetchStart();
        Futures.addCallback(fetchViewerContext(pageId), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.onContextAvailable((ViewerContext) result);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFetchCancel();
            }
        }, executor);
    }
}
