package app.livingroom;

import com.google.common.util.concurrent.Futures;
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
    /** The page's name once fetched; null until then. */
    public String pageName;

    public PageCreator(InjectorLike injector) {
        this.fetchHandler = BackgroundTaskManager.getInstance(injector);
    }

    public ListenableFuture<String> fetchPage(String pageId) {
        return Futures.immediateFailedFuture(new IOException("The page server is not reachable for page " + pageId));
    }
}
