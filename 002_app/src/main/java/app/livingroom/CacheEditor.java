package app.livingroom;

import java.util.EnumSet;
import java.util.Set;

/** One edit of a cached model: the fields it wrote, and whether a write failed or the edit was committed. */
public final class CacheEditor {
    public final ModelDiskCache cache;
    public final ModelCacheEntry entry;
    public final Set<CacheFields> written = EnumSet.noneOf(CacheFields.class);
    public boolean hasErrors;
    public boolean committed;

    public CacheEditor(ModelDiskCache cache, ModelCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }
}
