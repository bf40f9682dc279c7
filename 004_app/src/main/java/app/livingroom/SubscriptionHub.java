package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The live subscriptions the thread picker keeps while it shows, so its rows follow the threads. */
public final class SubscriptionHub {
    /** Where the subscriptions are registered; the picker takes its own out on dismiss. */
    public static final class Registry {
        public final Set<SubscriptionHandle> listeners = new CopyOnWriteArraySet<>();
    }

    public final Registry registry = new Registry();
}
