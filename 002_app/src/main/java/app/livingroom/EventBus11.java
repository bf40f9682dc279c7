package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The event bus of comments: reply, publish and moderation events posted on it reach the
 * subscribers registered for them.
 */
public class EventBus11 extends EventBus2 {
    private static volatile EventBus11 sInstance;

    public static EventBus11 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (EventBus11.class) {
                if (sInstance == null) {
                    sInstance = new EventBus11();
                }
            }
        }
        return sInstance;
    }

    private final CopyOnWriteArrayList<EventSubscription> keyedSubscriptions = new CopyOnWriteArrayList<>();

    /** Subscribes subscriber to events of eventClass carrying key (every key when null). */
    public final EventSubscription subscribe(Class eventClass, Object key, Object subscriber) {
        EventSubscription subscription = new EventSubscription(eventClass, key, subscriber);
        this.keyedSubscriptions.add(subscription);
        return subscription;
    }

    public final void unsubscribe(EventSubscription subscription) {
        this.keyedSubscriptions.remove(subscription);
    }

    @Override
    public void post(Object event) {
        super.post(event);
        for (EventSubscription subscription : this.keyedSubscriptions) {
            if (subscription.matches(event)) {
                subscription.deliver(event);
            }
        }
    }
}
