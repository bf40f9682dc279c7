/*
 * Provides one ScopedExecutorProvider per user scope, holding a graph service client and an
 * executor from the injector.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.concurrent.Executor;

@UserScoped
public final class ScopedExecutorProvider {
    public final GraphServiceClient analytics;
    private static UserScopedInjection instanceHolder;
    public final Executor executor;

    public static final int[] retryPolicyMs = {20, 5000};

    private ScopedExecutorProvider(InjectorContext injectorContext) {
        new ScopeSnapshot(0, injectorContext);
        this.analytics = GraphServiceClient.get(injectorContext);
        this.executor = ExecutorProvider.getExecutor(injectorContext);
    }

    public static final ScopedExecutorProvider getInstance(InjectorContext injectorContext) {
        ScopedExecutorProvider scopedExecutorProvider;
        // Locking on the class serializes access to the shared static instanceHolder.
        synchronized (ScopedExecutorProvider.class) {
            instanceHolder = UserScopedInjection.obtain(instanceHolder);
            try {
                // enter returns true when this scope has no instance yet. The instance is then
                // built with the scope-aware injector instead of the caller's.
                if (instanceHolder.enter(injectorContext)) {
                    InjectorContext attachedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new ScopedExecutorProvider(attachedInjector);
                }
                scopedExecutorProvider = (ScopedExecutorProvider) instanceHolder.value;
            } finally {
                // Release runs in finally, so the holder is left even if construction throws.
                instanceHolder.release();
            }
        }
        return scopedExecutorProvider;
    }
}
