package app.livingroom;

import java.io.File;

/** A model kept in a ModelDiskCache under its key, with the editor writing it, if any. */
public final class ModelCacheEntry {
    public final ModelDiskCache cache;
    public final String key;
    public CacheEditor currentEditor;

    public ModelCacheEntry(ModelDiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    public final File cleanFile(CacheFields field) {
        return new File(this.cache.directory, this.key + "." + field.ordinal());
    }

    public final File dirtyFile(CacheFields field) {
        return new File(this.cache.directory, this.key + "." + field.ordinal() + ".tmp");
    }
}
