/*
 * Application-wide set of CommentListener3 instances that CommentUpdateCallback notifies. Stores
 * register themselves from their constructors through addListener. Registration and the callback's
 * snapshot copy both synchronize on the listeners set.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Singleton;

@Singleton
public final class ListenerRegistry3 {
    private static volatile ListenerRegistry3 instance;
    public final Set<CommentListener3> listeners;
    public final Executor executor;

    private ListenerRegistry3(InjectorContext injectorContext) {
        this.executor = ExecutorProvider.get(injectorContext);
        // A HashSet ignores a second registration of the same listener and keeps no order, so
        // listeners are called in no fixed sequence.
        this.listeners = new HashSet<>();
    }

    public static final ListenerRegistry3 getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ListenerRegistry3.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        instance = new ListenerRegistry3(injectorContext.getApplicationInjector());
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The set holds a reference to each listener, and this class offers no way to unregister one.
     */
    public final void addListener(CommentListener3 commentListener3) {
        synchronized (this.listeners) {
            this.listeners.add(commentListener3);
        }
    }
}
