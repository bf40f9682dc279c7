package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A queue of dating profiles that a profile screen steps through: the position of the profile
 * shown, the screens that hear its changes, and the screens waiting for its next profile.
 */
public final class ProfileQueue {
    public final CopyOnWriteArrayList<ProfileListenerHost> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Object> pending = new CopyOnWriteArrayList<>();
    public volatile int position;

    /** Moves to position and tells every listener. */
    public final void moveTo(int position, ProfileUpdate update) {
        this.position = position;
        for (ProfileListenerHost listener : this.listeners) {
            listener.onCoordinatorStateUpdate(update);
        }
    }
}
