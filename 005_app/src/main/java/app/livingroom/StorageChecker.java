package app.livingroom;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/** Reports the bytes free for the app on internal or external storage. */
public final class StorageChecker {

    private StorageChecker() {
    }

    public static final StorageChecker create(InjectorContext injectorContext) {
        return new StorageChecker();
    }

    /** Whether internal storage, where updates are downloaded, has room for bytes; an unknown size (-1) passes. */
    public final boolean hasEnoughSpace(long bytes) {
        return bytes <= 0 || getAvailableSpace(StorageType.INTERNAL) >= bytes;
    }

    /** The bytes available to the app, or 0 when the storage is not mounted or can't be read. */
    public final long getAvailableSpace(StorageType storageType) {
        File path;
        if (storageType == StorageType.EXTERNAL) {
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return 0;
            }
            path = Environment.getExternalStorageDirectory();
        } else {
            path = Environment.getDataDirectory();
        }
        try {
            return new StatFs(path.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
