package app.livingroom;

import java.util.concurrent.Executor;

/**
 * Sends a page's PQI message into a thread: send posts PagePQISendRunnable, which builds the
 * mutation unless cancel came first; PagePQISendCallback reports the outcome on callbackExecutor.
 */
public final class PagePQISendState {
    public final GraphServiceClient graphService;
    public final ErrorReporter7 logger;
    public final Executor callbackExecutor;
    public String threadId;
    public String pageId;
    public String pqiType;
    public volatile boolean isCancelled;

    public PagePQISendState(InjectorLike injector) {
        this.graphService = GraphServiceClient.getInstance(injector);
        this.logger = ErrorReporter.getInstance(injector);
        this.callbackExecutor = MainThreadExecutor.getInstance(injector);
    }

    public final void send(String threadId, String pageId, String pqiType) {
        this.threadId = threadId;
        this.pageId = pageId;
        this.pqiType = pqiType;
        this.isCancelled = false;
        this.callbackExecutor.execute(new PagePQISendRunnable(this));
    }

    public final void cancel() {
        this.isCancelled = true;
    }
}
