package app.livingroom;

import javax.inject.Singleton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dating profiles the profile screens have loaded in a session, by profile id. A screen that
 * ends the session (the conversation starter composer, on destroy) clears it.
 */
@Singleton
public final class ProfileCacheManager {
    public final Map<String, Object> profiles = new ConcurrentHashMap<>();

    public final void clear() {
        this.profiles.clear();
    }
}
