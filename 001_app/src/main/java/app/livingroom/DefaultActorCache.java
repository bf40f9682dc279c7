package app.livingroom;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Remembers the default actor (the page that acts for the viewer) that a group join or fetch
 * returned, so later group mutations can act as that page.
 */
@Singleton
public final class DefaultActorCache {
    public final Map entries = Collections.synchronizedMap(new HashMap());

    public final PageInfo getCachedActor(String groupId) {
        return (PageInfo) this.entries.get(groupId);
    }

    /**
     * The cached actor's id, or null when none is cached. PageInfoParser2 keeps the id (field 231)
     * in PageInfo.name.
     */
    public final String getActorId(String groupId) {
        PageInfo actor = getCachedActor(groupId);
        return actor == null ? null : actor.name;
    }

    private static final DefaultActorCache INSTANCE = new DefaultActorCache();

    /** The app's one cache of the actors groups are joined as. */
    public static DefaultActorCache getInstance(InjectorLike injector) {
        return INSTANCE;
    }
}
