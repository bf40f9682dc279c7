package app.livingroom;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the ticketing model the screens of one purchase share, and tells its listeners when a step
 * replaces it.
 */
public final class TicketComponentState {
    private static volatile TicketComponentState sInstance;
    /** Hears each model a step stores, such as the sectional seating screen. */
    public interface ModelListener {
        void onModelChanged(EventBuyTicketsModel model);
    }

    public final Set<ModelListener> listeners = new CopyOnWriteArraySet<>();
    public EventBuyTicketsModel model;

    public static TicketComponentState getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (TicketComponentState.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new TicketComponentState();
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public final void setModel(EventBuyTicketsModel model) {
        this.model = model;
        Iterator<ModelListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onModelChanged(model);
        }
    }
}
