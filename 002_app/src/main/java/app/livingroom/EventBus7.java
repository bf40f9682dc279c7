package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The application's event bus: a posted event goes at once, on the posting thread, to every
 * registered subscriber whose event class it is an instance of, in the order they registered.
 */
public final class EventBus7 {
    private static volatile EventBus7 INSTANCE;
    private final CopyOnWriteArrayList<VideoPlayerEventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public static EventBus7 getInstance(InjectorLike injectorLike) {
        if (INSTANCE == null) {
            synchronized (EventBus7.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EventBus7();
                }
            }
        }
        return INSTANCE;
    }

    public static EventBus7 create(InjectorLike injectorLike) {
        return getInstance(injectorLike);
    }

    public static EventBus7 from(InjectorLike injectorLike) {
        return getInstance(injectorLike);
    }

    public void register(VideoPlayerEventSubscriber subscriber) {
        subscribers.addIfAbsent(subscriber);
    }

    public void unregister(VideoPlayerEventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void subscribe(VideoPlayerEventSubscriber subscriber) {
        register(subscriber);
    }

    public void unsubscribe(VideoPlayerEventSubscriber subscriber) {
        unregister(subscriber);
    }

    public void post(Event event) {
        for (VideoPlayerEventSubscriber subscriber : subscribers) {
            Class eventClass = subscriber.getEventClass();
            if (eventClass == null || eventClass.isInstance(event)) {
                subscriber.onEvent(event);
            }
        }
    }

    public void dispatchEvent(Event event) {
        post(event);
    }
}
