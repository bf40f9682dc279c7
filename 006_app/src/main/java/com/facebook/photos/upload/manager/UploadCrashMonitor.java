package com.facebook.photos.upload.manager;

import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.operation.UploadRecords;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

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
    /** The upload running now, kept in uploadQueue with the records of what it has uploaded. */
    private UploadOperation monitoredOperation;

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

    /** Keeps operation in the upload queue while it runs. */
    public static synchronized void startMonitoring(UploadCrashMonitor monitor, UploadOperation operation) {
        monitor.monitoredOperation = operation;
        persistRecord(operation, monitor.uploadQueue);
    }

    /** The running upload ended: it leaves the upload queue. */
    public static synchronized void stopMonitoring(UploadCrashMonitor monitor) {
        if (monitor.monitoredOperation != null) {
            monitor.uploadQueue.remove(monitor.monitoredOperation);
            monitor.monitoredOperation = null;
        }
    }

    /**
     * Records what one file (or the whole operation) of the running upload left, under key, and
     * writes the operation again so an upload taken up after a crash skips it.
     */
    public final synchronized void saveRecord(String key, UploadRecord record) {
        synchronized (UploadCrashMonitor.class) {
            UploadOperation operation = this.monitoredOperation;
            if (operation == null) {
                return;
            }
            if (operation.uploadRecords == null) {
                operation.uploadRecords = new UploadRecords(new HashMap());
            }
            operation.uploadRecords.entries.put(key, record);
            persistRecord(operation, this.uploadQueue);
        }
    }

    /** Marks operation as running under key, in a record file named after its waterfall id. */
    public static void markInProgress(UploadCrashMonitor monitor, UploadOperation operation, String key) {
        try {
            getRecordFile(monitor, operation.waterfallId, "." + key).createNewFile();
        } catch (IOException e) {
            // Without the mark the upload still runs; it is only not found as interrupted.
        }
    }

    public static void clearInProgress(UploadCrashMonitor monitor, String waterfallId, String key) {
        getRecordFile(monitor, waterfallId, "." + key).delete();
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
