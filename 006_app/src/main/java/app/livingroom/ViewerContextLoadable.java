/*
 * Loads a page's viewer context once per page id and keeps it in one process-wide instance. load
 * answers from the cache or hands off to fetch, which records the page id and callback as pending
 * and waits on the fetcher's future. A success caches the context and reports it. The caller ends
 * a load with finish, resume retries a recorded load that was not finished, and clearUserData
 * drops every cached context and pending load.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads and keeps the viewer context of the page being managed, so that its screens act as the
 * page. Loaded contexts are kept by page id until the user data is cleared.
 */
public final class ViewerContextLoadable {
    private static ViewerContextLoadable instance;
    public final Map<String, ViewerContext> cache = new HashMap<>();
    private final PageViewerContextFetcher fetcher;
    public ViewerContext viewerContext;
    public boolean isLoading;
    public boolean isFinished;
    private String pendingPageId;
    private ViewerContextLoadCallback pendingCallback;

    private ViewerContextLoadable(InjectorLike injector) {
        this.fetcher = PageViewerContextFetcher.getInstance(injector);
    }

    public static synchronized ViewerContextLoadable getInstance(InjectorLike injector) {
        // Only the first caller's injector is used; once the instance exists, later injectors are
        // ignored.
        if (instance == null) {
            instance = new ViewerContextLoadable(injector);
        }
        return instance;
    }

    /** Gives the page's viewer context from the cache, or fetches it. */
    public final void load(String pageId, ViewerContextLoadCallback callback) {
        ViewerContext cached = this.cache.get(pageId);
        // A hit reports on the caller's thread and leaves isLoading and the pending load as they
        // were.
        if (cached != null) {
            this.viewerContext = cached;
            this.isFinished = true;
            callback.onSuccess(cached);
            return;
        }
        this.isFinished = false;
        this.isLoading = true;
        fetch(pageId, callback);
    }

    public final void fetch(final String pageId, final ViewerContextLoadCallback callback) {
        this.pendingPageId = pageId;
        this.pendingCallback = callback;
        // With the direct executor, the callback runs on the thread that completes the future, or
        // at once if the future is already done.
        Futures.addCallback(this.fetcher.fetchViewerContext(pageId), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                ViewerContext loaded = (ViewerContext) result;
                // Success leaves isFinished false, so until finish is called a resume would fetch
                // again.
                ViewerContextLoadable.this.viewerContext = loaded;
                ViewerContextLoadable.this.cache.put(pageId, loaded);
                callback.onSuccess(loaded);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Nothing is cached and the pending load stays recorded, so resume can retry it.
                callback.onFailure();
            }
        }, MoreExecutors.directExecutor());
    }

    public final void finish() {
        this.isLoading = false;
        this.isFinished = true;
        this.pendingPageId = null;
        this.pendingCallback = null;
    }

    /** A load that was started and has not finished is started again. */
    public final void resume() {
        if (!this.isFinished && this.pendingPageId != null && this.pendingCallback != null) {
            this.isLoading = true;
            fetch(this.pendingPageId, this.pendingCallback);
        }
    }

    public final void clearUserData() {
        this.cache.clear();
        this.viewerContext = null;
        this.isLoading = false;
        this.isFinished = false;
        this.pendingPageId = null;
        this.pendingCallback = null;
    }
}
