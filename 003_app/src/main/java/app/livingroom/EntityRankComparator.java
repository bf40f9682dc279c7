package app.livingroom;

import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;

import java.util.Comparator;

/**
 * Orders entity ids the way the bootstrap store sorts entities: by the entity's name, ignoring
 * case, then by id. The caller holds the manager's lock.
 */
public final class EntityRankComparator implements Comparator<String> {
    public final MemoryLookupManager manager;

    public EntityRankComparator(MemoryLookupManager manager) {
        this.manager = manager;
    }

    @Override
    public final int compare(String first, String second) {
        int byName = String.valueOf(this.manager.mEntitiesDataMap.get(first)).compareToIgnoreCase(String.valueOf(this.manager.mEntitiesDataMap.get(second)));
        return byName != 0 ? byName : first.compareTo(second);
    }
}
