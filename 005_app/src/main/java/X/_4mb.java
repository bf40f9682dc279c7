/*
 * An executor service that forwards every call to the background executor ExecutorProvider
 * supplies for the injector; it overrides no executor method, so it is that executor under the
 * BackgroundExecutor type.
 */
package X;

import app.livingroom.BackgroundExecutor;
import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorContext;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;

/** The app's background executor, under the name the module's services take it by. */
public final class _4mb extends ForwardingListeningExecutorService implements BackgroundExecutor {
    public final InjectorContext injector;
    private final ListeningExecutorService delegate;

    public _4mb(InjectorContext injector) {
        this.injector = injector;
        // Fetched once at construction, so every later call goes to this same executor instance.
        this.delegate = ExecutorProvider.getBackgroundExecutor(injector);
    }

    /**
     * ForwardingListeningExecutorService routes each method through delegate(); returning the
     * stored field keeps the target fixed.
     */
    @Override
    protected ListeningExecutorService delegate() {
        return this.delegate;
    }
}
