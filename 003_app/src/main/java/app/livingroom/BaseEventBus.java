/*
 * Stores subscribers in a list and, for each ChannelRequestListener, the event types it declared
 * when it registered. post hands each subscriber only events of its kind, matched by event class
 * or, for Event2, by declared type. subscribe, addListener and dispatch, and their pairs, only
 * forward to register, unregister and post.
 */
package app.livingroom;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to the registered subscribers of its type, in the order they
 * registered, on the posting thread.
 */
public class BaseEventBus {
    private final CopyOnWriteArrayList<Object> subscribers = new CopyOnWriteArrayList<>();
    /** The event types each ChannelRequestListener registered for. */
    private final Map<Object, Set<Integer>> eventTypes = new ConcurrentHashMap<>();

    public void register(Object subscriber) {
        // A repeat register is ignored, so registerEvents runs once per registration and the
        // declared types stay fixed until the subscriber is unregistered.
        if (subscriber != null && !this.subscribers.contains(subscriber)) {
            if (subscriber instanceof ChannelRequestListener) {
                EventRegistrar registrar = new EventRegistrar();
                ((ChannelRequestListener) subscriber).registerEvents(registrar);
                // Stored before the subscriber is added to the list, so a concurrent post never
                // reaches this listener before its types are known.
                this.eventTypes.put(subscriber, registrar.eventTypes);
            }
            this.subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        this.subscribers.remove(subscriber);
        if (subscriber != null) {
            this.eventTypes.remove(subscriber);
        }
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
        // The copy-on-write list iterates a snapshot, so registering or unregistering during
        // delivery takes effect from the next post.
        for (Object subscriber : this.subscribers) {
            // Each branch tests the subscriber and the event together, so a subscriber of two
            // kinds is served by the first branch whose pair matches, never by both.
            if (subscriber instanceof VideoPlayerEventSubscriber && event instanceof Event) {
                VideoPlayerEventSubscriber eventSubscriber = (VideoPlayerEventSubscriber) subscriber;
                if (eventSubscriber.getEventClass().isInstance(event)) {
                    eventSubscriber.onEvent((Event) event);
                }
            } else if (subscriber instanceof EventSubscriberBase && event instanceof Event) {
                EventSubscriberBase eventSubscriber = (EventSubscriberBase) subscriber;
                if (eventSubscriber.getEventClass().isInstance(event)) {
                    eventSubscriber.onEvent((Event) event);
                }
            } else if (subscriber instanceof ChannelRequestListener && event instanceof Event2) {
                Set<Integer> types = this.eventTypes.get(subscriber);
                if (types != null && types.contains(((Event2) event).getType())) {
                    ((ChannelRequestListener) subscriber).onEvent((Event2) event);
                }
            }
        }
    }

    public void dispatch(Object event) {
        post(event);
    }
}
