package app.livingroom;

import android.content.Context;

import java.io.File;

/**
 * Finds what can be cleaned to make room for an update: the app's cache directory while it holds
 * files.
 */
public final class DiskCleanupChecker {
    private final Context mContext;

    public DiskCleanupChecker(Context context) {
        this.mContext = context;
    }

    public static final DiskCleanupChecker create(InjectorContext injectorContext) {
        return new DiskCleanupChecker(ContextProvider.getAppContext(injectorContext));
    }

    /** The directory to clean, or null when there is nothing to clean. */
    public final File getCleanupItem() {
        File cacheDir = this.mContext.getCacheDir();
        String[] files = cacheDir == null ? null : cacheDir.list();
        return files == null || files.length == 0 ? null : cacheDir;
    }

    /** Deletes what the cleanup item holds; the number of bytes freed. */
    public final long clean() {
        File item = getCleanupItem();
        return item == null ? 0 : deleteContents(item);
    }

    private static long deleteContents(File dir) {
        long freed = 0;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    freed += deleteContents(child);
                }
                long length = child.isDirectory() ? 0 : child.length();
                if (child.delete() && !child.isDirectory()) {
                    freed += length;
                }
            }
        }
        return freed;
    }
}
