package com.facebook.photos.upload.manager;

import com.facebook.photos.upload.operation.UploadOperation;

import java.io.File;

import X.UploadPersistenceQueue;
import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;

/**
 * Keeps uploads on disk while they run (uploadQueue) and while they wait for a retry
 * (pendingQueue), with a record file per session, so they can be taken up again after a crash.
 */
public final class UploadCrashMonitor {
    public final boolean enabled = true;
    public final File recordDirectory;
    public final UploadPersistenceQueue uploadQueue;
    public final UploadPersistenceQueue pendingQueue;

    public UploadCrashMonitor(InjectorLike injector) {
        File root = new File(ContextProvider.getAppContext(injector).getFilesDir(), "upload_crash_monitor");
        this.recordDirectory = new File(root, "records");
        this.uploadQueue = new UploadPersistenceQueue(injector, new File(root, "upload_queue"));
        this.pendingQueue = new UploadPersistenceQueue(injector, new File(root, "pending_queue"));
    }

    public static File getRecordFile(UploadCrashMonitor monitor, String waterfallId, String suffix) {
        monitor.recordDirectory.mkdirs();
        return new File(monitor.recordDirectory, waterfallId + suffix);
    }

    /** Writes the operation again into the queue. */
    public static void persistRecord(UploadOperation operation, UploadPersistenceQueue queue) {
        queue.add(operation);
    }

    public static synchronized void deleteRecords(UploadCrashMonitor monitor, String waterfallId) {
        File[] files = monitor.recordDirectory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(waterfallId)) {
                file.delete();
            }
        }
    }

    public static synchronized void deleteAllRecords(UploadCrashMonitor monitor) {
        File[] files = monitor.recordDirectory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
