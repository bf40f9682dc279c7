/*
 * A Runnable that, when run, looks up the upload crash monitor through the upload manager's
 * injection context and deletes the records kept under this task's waterfall id; tag and name only
 * form its text for toString.
 */
package X;

import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;

import app.livingroom.InjectorLookup;

/** Deletes the persisted files of one upload session. */
public final class PersistedFilesCleanupTask implements Runnable {
    public final UploadManager uploadManager;
    public final String tag;
    public final String name;
    public final String waterfallId;
    public final UploadOperation operation;

    public PersistedFilesCleanupTask(UploadManager uploadManager, String tag, String name, String waterfallId, UploadOperation operation) {
        this.uploadManager = uploadManager;
        this.tag = tag;
        this.name = name;
        this.waterfallId = waterfallId;
        this.operation = operation;
    }

    @Override
    public void run() {
        // The monitor is fetched on each run rather than held, so the task keeps only the manager
        // and reads its injection context at run time.
        UploadCrashMonitor crashMonitor = (UploadCrashMonitor) InjectorLookup.get(1, 17853, uploadManager.injectionContext);
        UploadCrashMonitor.deleteRecords(crashMonitor, waterfallId);
    }

    @Override
    public String toString() {
        // Joins the two strings with a slash, so tag "a" and name "b" give "a/b".
        return tag + "/" + name;
    }
}
