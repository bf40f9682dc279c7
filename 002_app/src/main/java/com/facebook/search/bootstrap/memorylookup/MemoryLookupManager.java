package com.facebook.search.bootstrap.memorylookup;

import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The bootstrap entities held in memory (binding 27438): each entity's data by id and the ids
 * under each name token. Queries read it only while it is loaded; a change to the database marks
 * it not loaded until it is filled again. Callers lock on it while they read its maps.
 */
public final class MemoryLookupManager {
    public final ScopeSnapshot $ul_mInjectionContext;
    public final Map<String, Object> mEntitiesDataMap = new HashMap<>();
    public final Map<String, Object> mQueryDataMap = new HashMap<>();
    private final Map<String, Set<String>> idsByToken = new HashMap<>();
    private volatile boolean loaded;

    public MemoryLookupManager(InjectorLike injector) {
        this.$ul_mInjectionContext = new ScopeSnapshot(1, injector);
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    /** Fills the lookup with one entity: its data, and its id under each of its name tokens. */
    public final synchronized void add(String id, Object data, List<String> nameTokens) {
        this.mEntitiesDataMap.put(id, data);
        for (String token : nameTokens) {
            Set<String> ids = this.idsByToken.get(token);
            if (ids == null) {
                ids = new HashSet<>();
                this.idsByToken.put(token, ids);
            }
            ids.add(id);
        }
    }

    public final void setLoaded() {
        this.loaded = true;
    }

    /** Marks the lookup stale, so queries go to the database until it is filled again. */
    public final void trySetNotLoaded() {
        this.loaded = false;
    }

    /** The ids of the entities having, for every query token, a name token that starts with it. */
    public final synchronized Set<String> getIdsForTokens(List<String> queryTokens) {
        Set<String> result = null;
        for (String queryToken : queryTokens) {
            Set<String> matching = new HashSet<>();
            for (Map.Entry<String, Set<String>> entry : this.idsByToken.entrySet()) {
                if (entry.getKey().startsWith(queryToken)) {
                    matching.addAll(entry.getValue());
                }
            }
            if (result == null) {
                result = matching;
            } else {
                result.retainAll(matching);
            }
        }
        return result == null ? new HashSet<String>() : result;
    }
}
