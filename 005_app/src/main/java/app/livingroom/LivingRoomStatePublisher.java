package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each new living room model to the screens that follow the room, in the order they
 * subscribed.
 */
public class LivingRoomStatePublisher {
    /** A screen that follows the room's model. */
    public interface Subscriber {
        void onModel(LivingRoomModel model);
    }

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Subscriber subscriber) {
        this.subscribers.add(subscriber);
    }

    public void unsubscribe(Subscriber subscriber) {
        this.subscribers.remove(subscriber);
    }

    public void publish(LivingRoomModel model) {
        for (Subscriber subscriber : this.subscribers) {
            subscriber.onModel(model);
        }
    }
}
