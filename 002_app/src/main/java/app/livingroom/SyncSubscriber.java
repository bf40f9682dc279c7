package app.livingroom;

/**
 * Follows the living room the viewer is in: told of each new state of it, with the one before
 * (null at first), and when the viewer leaves it.
 */
public interface SyncSubscriber {
    void onUpdate(LivingRoomModel previous, LivingRoomModel current);

    void onClear();
}
