package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs a search loader's requests under their task names ("search_results_loader_task", ...), so
 * a new request replaces the one under the same name and a reset cancels by name. Callbacks come
 * on the main thread.
 */
public final class SearchTaskScheduler {
    public static ContextScopedInjection instance;

    public final ScopeSnapshot scope;

    public SearchTaskScheduler(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    private BackgroundTaskManager tasks() {
        return (BackgroundTaskManager) ServiceLocator.get(0, 41280, this.scope);
    }

    public final void add(String key, ListenableFuture future, FutureCallback callback) {
        tasks().submit(key, future, callback);
    }

    public final void cancel(String key) {
        tasks().cancel(key);
    }
}
