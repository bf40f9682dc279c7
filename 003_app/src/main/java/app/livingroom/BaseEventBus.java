package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to the registered subscribers of its type, in the order they
 * registered, on the posting thread.
 */
public class BaseEventBus {
    private final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<>();

    public void register(Object subscriber) {
        if (subscriber != null && !this.subscribers.contains(subscriber)) {
            this.subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        this.subscribers.remove(subscriber);
    }

    public void subscribe(Object subscriber) {
        register(subscriber);
    }

    public void unsubscribe(Object subscriber) {
        unregister(subscriber);
    }

    public void addListener(Object subscriber) {
        register(subscriber);
    }

    public void removeListener(Object subscriber) {
        unregister(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : this.subscribers) {
            if (subscriber instanceof VideoPlayerEventSubscriber && event instanceof Event) {
                VideoPlayerEventSubscriber eventSubscriber = (VideoPlayerEventSubscriber) subscriber;
                if (eventSubscriber.getEventClass().isInstance(event)) {
                    eventSubscriber.onEvent((Event) event);
                }
            }
        }
    }

    public void dispatch(Object event) {
        post(event);
    }
}
