/*
 * Process-wide holder for the CollapseListener set and the two bus subscribers that call it;
 * getInstance creates it lazily under a lock.
 */
package app.livingroom;

import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class SessionController {
    public static volatile SessionController instance = null;
    public EventBus9 sessionHolder;
    public boolean busy = false;
    public ScrollEvent lastState;
    public final Set listeners = CollectionFactory.newSet();
    public final EventSubscriber2 stateListener = new ScrollStateListener3(this);
    public final EventListenerBase eventListener = new ListenerDispatcher(this);

    public static final SessionController getInstance(InjectorContext injectorContext) {
        // Creates the single instance under a class lock; instance is volatile, so other threads
        // see it once it is set. Creation happens only when ScopeGuard.enter returns non-null, and
        // release runs afterwards even if construction throws.
        if (instance == null) {
            synchronized (SessionController.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injectorContext);
                if (enter != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        instance = new SessionController();
                    } finally {
                        enter.release();
                    }
                }
            }
        }
        return instance;
    }
}
