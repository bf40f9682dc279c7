package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The participants of each open Freddie thread by their ids, keyed by the thread's fbid. */
public final class ThreadMetadataStore {
    public final Map<Long, Object> cache = new ConcurrentHashMap<>();

    public ThreadMetadataStore(InjectorLike injector) {
    }
}
