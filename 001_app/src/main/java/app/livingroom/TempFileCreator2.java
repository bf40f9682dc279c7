package app.livingroom;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Makes the app's temporary files (binding 27521). A file goes into a folder per retention period
 * under the app's cache; location 0 keeps it in the private cache, any other value puts it in the
 * external cache when one is mounted. Returns null when the file cannot be made.
 */
public class TempFileCreator2 {
    private static volatile TempFileCreator2 sInstance;

    private final Context context;

    public TempFileCreator2(Context context) {
        this.context = context;
    }

    public static TempFileCreator2 getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TempFileCreator2.class) {
                if (sInstance == null) {
                    sInstance = new TempFileCreator2(ContextProvider.get(injector));
                }
            }
        }
        return sInstance;
    }

    private File directory(int location, CacheRetentionPeriod retention) {
        File cache = null;
        if (location != 0 && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cache = this.context.getExternalCacheDir();
        }
        if (cache == null) {
            cache = this.context.getCacheDir();
        }
        File dir = new File(cache, "temp_" + retention.mFileDirSuffix);
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }

    public File createTempFile(String prefix, String suffix, int location, CacheRetentionPeriod retention) {
        File dir = directory(location, retention == null ? CacheRetentionPeriod.DEFAULT : retention);
        if (dir == null) {
            return null;
        }
        String name = prefix == null ? "tmp" : prefix;
        while (name.length() < 3) {
            name = name + "_";
        }
        try {
            return File.createTempFile(name, suffix, dir);
        } catch (IOException e) {
            return null;
        }
    }

    public File createTempFile(String prefix, String suffix, int location) {
        return createTempFile(prefix, suffix, location, CacheRetentionPeriod.DEFAULT);
    }

    public File create(String prefix, String suffix, int location) {
        return createTempFile(prefix, suffix, location);
    }

    public File createFile(String prefix, String suffix, int location) {
        return createTempFile(prefix, suffix, location);
    }
}
