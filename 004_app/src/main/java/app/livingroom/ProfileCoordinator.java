package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the latest state of a list of dating profiles while a profile screen shows it, and tells
 * that state to the screens registered as listeners. It registers itself under its name in the
 * coordinator registry it finds through scope while it is active.
 */
public final class ProfileCoordinator {
    public final CopyOnWriteArrayList<ProfileListenerHost> listeners = new CopyOnWriteArrayList<>();
    public final ScopeSnapshot scope;
    public volatile ProfileUpdate currentUpdate;
    public volatile boolean isActive;

    public ProfileCoordinator(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    /** The latest state, or null before the first. */
    public final ProfileUpdate getCurrentUpdate() {
        return this.currentUpdate;
    }

    /** Keeps update as the latest state and tells every listener. */
    public final void update(ProfileUpdate update) {
        this.currentUpdate = update;
        this.isActive = true;
        for (ProfileListenerHost listener : this.listeners) {
            listener.onCoordinatorStateUpdate(update);
        }
    }
}
