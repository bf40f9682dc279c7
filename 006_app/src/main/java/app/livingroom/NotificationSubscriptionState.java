package app.livingroom;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Who is subscribed to new notifications: everyone in allSubscribers gets every one, and either
 * the subscribers of each of its tags or those of its payload's name get it once more, as
 * tagBasedSubscriptions chooses. The sets are read and changed under lock; the listeners run on
 * executor.
 */
public final class NotificationSubscriptionState {
    public final Lock lock = new ReentrantLock();
    public final Executor executor;
    public final Set<NotificationListener> allSubscribers = new HashSet<>();
    public final Map<Object, Set<NotificationListener>> tagSubscribers = new HashMap<>();
    public final Map<String, Set<NotificationListener>> idSubscribers = new HashMap<>();
    public boolean tagBasedSubscriptions;

    public NotificationSubscriptionState(Executor executor) {
        this.executor = executor;
    }
}
