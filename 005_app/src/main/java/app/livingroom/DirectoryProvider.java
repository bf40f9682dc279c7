package app.livingroom;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** Hands out the managed directories by name, creating each once and trimming it by its policies. */
public final class DirectoryProvider {
    private final Map<String, File> directories = new HashMap<>();

    /** Tries the creator up to attempts times; returns null when it gives no directory. */
    public synchronized File getOrCreateDirectory(DirectoryConfig config, Callable<?> creator, int attempts) {
        File dir = directories.get(config.name);
        for (int i = 0; dir == null && i < Math.max(1, attempts); i++) {
            try {
                dir = (File) creator.call();
            } catch (Exception e) {
                LogUtil.logError("DirectoryProvider", e, "Creating %s failed", config.name);
            }
        }
        if (dir == null) {
            return null;
        }
        dir.mkdirs();
        directories.put(config.name, dir);
        long now = System.currentTimeMillis();
        for (MaxAgePolicy policy : config.policies) {
            policy.apply(dir, now);
        }
        return dir;
    }
}
