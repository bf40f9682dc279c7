/*
 * Process-wide holder of a funnel logger and the story ID of a comment in progress. The send
 * handler annotates and ends the comment funnel through it, then clears the pending ID.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class CommentFunnelLogger {
    /**
     * Volatile, so the unsynchronized null check in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile CommentFunnelLogger instance;
    public static final AnalyticsEvent4 commentEventKey = AnalyticsEvent5.COMMENT_EVENT;
    public String pendingCommentId;
    public final FunnelLogger funnelLogger;

    private CommentFunnelLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.getInstance(injectorContext);
    }

    // Lazily creates the singleton inside the injector scope.
    public static final CommentFunnelLogger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CommentFunnelLogger.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                // If the scope guard cannot be entered, nothing is built and the current value,
                // which may still be null, is returned.
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Built from the application injector rather than the caller's, so the
                        // singleton is tied to application scope.
                        instance = new CommentFunnelLogger(applicationInjector);
                    } finally {
                        scopeGuard.close();
                    }
                }
            }
        }
        return instance;
    }
}
