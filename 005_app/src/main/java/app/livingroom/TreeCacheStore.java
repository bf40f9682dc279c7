package app.livingroom;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A directory of serialized tree files, with the open cache files registered by key. */
public class TreeCacheStore {
    public final File directory;
    public final Map<String, Object> entries = new HashMap<>();

    public TreeCacheStore(File directory) {
        this.directory = directory;
        directory.mkdirs();
    }
}
