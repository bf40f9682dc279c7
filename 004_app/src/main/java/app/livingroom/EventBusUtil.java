package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a set of video player event subscribers registered on at most one bus at a time.
 * Subscribers are added once; attaching to a bus registers them all there, moving them off any
 * earlier bus, and detaching takes them off again while keeping them for the next attach.
 */
public final class EventBusUtil implements AdBreakSubscriptionManager {
    private final List<VideoPlayerEventSubscriber> subscribers = new ArrayList<>();
    private VideoPlayerEventBus eventBus;

    /** Adds callbacks; when a bus is attached they are registered on it at once. */
    @Override
    public void subscribe(VideoPlayerEventSubscriber... callbacks) {
        Collections.addAll(subscribers, callbacks);
        if (eventBus != null) {
            for (VideoPlayerEventSubscriber callback : callbacks) {
                eventBus.register(callback);
            }
        }
    }

    /** Registers every subscriber on bus, after taking them off the bus attached before. */
    public void attachEventBus(VideoPlayerEventBus bus) {
        if (bus == eventBus) {
            return;
        }
        updateEventBus(bus, eventBus, subscribers);
        eventBus = bus;
    }

    @Override
    public void bindCallbacks(VideoPlayerEventBus bus) {
        attachEventBus(bus);
    }

    /** Takes every subscriber off the attached bus; they stay for the next attach. */
    public void detach() {
        attachEventBus(null);
    }

    @Override
    public void unsubscribeAll() {
        detach();
    }

    /** Moves subscribers from oldBus to newBus; either bus may be null, and the same bus is left alone. */
    public static void updateEventBus(VideoPlayerEventBus newBus, VideoPlayerEventBus oldBus, List<?> subscribers) {
        if (oldBus == newBus || subscribers == null) {
            return;
        }
        for (Object subscriber : subscribers) {
            if (oldBus != null) {
                oldBus.unregister(subscriber);
            }
            if (newBus != null) {
                newBus.register(subscriber);
            }
        }
    }

    /** Registers subscribers on bus, taking them off previous first when it is given. */
    public static void registerAll(VideoPlayerEventBus bus, VideoPlayerEventBus previous, List<?> subscribers) {
        updateEventBus(bus, previous, subscribers);
    }
}
