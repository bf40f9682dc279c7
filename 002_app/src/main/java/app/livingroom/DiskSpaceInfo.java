package app.livingroom;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * The size of the app's internal or external storage in bytes: its total, what is free and what
 * the app may use. 0 when the storage is not there.
 */
public final class DiskSpaceInfo {
    private final Context context;

    public DiskSpaceInfo(Context context) {
        this.context = context;
    }

    private StatFs statFs(Integer storageType) {
        File dir = storageType == MediaItemType.EXTERNAL ? this.context.getExternalFilesDir(null) : this.context.getFilesDir();
        try {
            return dir == null ? null : new StatFs(dir.getPath());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public final long totalDiskSpace(Integer storageType) {
        StatFs statFs = statFs(storageType);
        return statFs == null ? 0 : statFs.getTotalBytes();
    }

    public final long freeDiskSpace(Integer storageType) {
        StatFs statFs = statFs(storageType);
        return statFs == null ? 0 : statFs.getFreeBytes();
    }

    public final long availableDiskSpace(Integer storageType) {
        StatFs statFs = statFs(storageType);
        return statFs == null ? 0 : statFs.getAvailableBytes();
    }
}
