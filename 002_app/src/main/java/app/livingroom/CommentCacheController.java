/*
 * Application-wide holder that pairs the comment store with a main-thread checker.
 * RemoveCommentCallable fetches it, checks the thread and then walks and edits the store's
 * requests.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class CommentCacheController {
    private static volatile CommentCacheController instance;
    public final MainThreadExecutor2 lock;
    public final CommentStore store;

    private CommentCacheController(InjectorContext injectorContext) {
        this.store = CommentStore.getInstance(injectorContext);
        this.lock = MainThreadExecutor2.getInstance(injectorContext);
    }

    /**
     * Lazy creation with double-checked locking on the volatile field. The instance is built from
     * the application injector. If ScopeGuard.enter returns null, nothing is built and null can be
     * returned.
     */
    public static final CommentCacheController getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CommentCacheController.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        instance = new CommentCacheController(injectorContext.getApplicationInjector());
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }
}
