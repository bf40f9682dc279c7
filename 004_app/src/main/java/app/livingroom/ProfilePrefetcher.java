package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Service 8943: the dating profile's like-sound player. The profile plays the sound at most once
 * per player (started), through the services in scope.
 */
public final class ProfilePrefetcher {
    public final ScopeSnapshot scope;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public ProfilePrefetcher(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }
}
