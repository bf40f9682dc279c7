package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a screen's GraphQL queries by key through the app's task manager and hands each result to
 * its handler; the screen pauses, resumes and cancels the queries it started.
 */
public final class GraphQLFetcher {
    private final GraphServiceClient client;
    private final BackgroundTaskManager taskManager;
    private final List<Object> keys = new ArrayList<>();

    public GraphQLFetcher(InjectorLike injector) {
        this.client = GraphServiceClient.getInstance(injector);
        this.taskManager = BackgroundTaskManager.getInstance(injector);
    }

    public final void fetch(String key, GraphQLRequest request, FailureHandler handler, CallerContext callerContext) {
        this.keys.add(key);
        this.taskManager.submit(key, this.client.execute(request), handler);
    }

    public final void pause() {
        this.taskManager.pause();
    }

    public final void resume() {
        this.taskManager.resume();
    }

    /** Cancels the queries this fetcher started. */
    public final void cancel() {
        for (Object key : this.keys) {
            this.taskManager.cancel(key);
        }
        this.keys.clear();
    }
}
