package app.livingroom;

/**
 * Keeps the viewer's profile picture in sync through a live query. The live query server is not
 * reached here: start only installs the sync handler, which submits the profile picture when an
 * update is delivered to it.
 */
public final class ProfilePictureLiveQueryManager {
    public final ScopeSnapshot scope;
    public ProfilePictureSyncHandler syncHandler;

    public ProfilePictureLiveQueryManager(InjectorLike injector) {
        this.scope = new ScopeSnapshot(4, injector);
    }

    public final synchronized void start() {
        if (this.syncHandler == null) {
            this.syncHandler = new ProfilePictureSyncHandler(this);
        }
    }

    public final synchronized void stop() {
        this.syncHandler = null;
    }
}
