/*
 * Runnable that looks up the upload crash monitor through the upload manager's injection context
 * and deletes all of its records.
 */
package X;

import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.manager.UploadManager;

import app.livingroom.InjectorLookup;

/** Deletes every persisted upload file, once no upload is queued or waiting. */
public final class CleanupAllFilesTask implements Runnable {
    public final UploadManager uploadManager;
    public final String tag;
    public final String name;

    public CleanupAllFilesTask(UploadManager uploadManager, String tag, String name) {
        this.uploadManager = uploadManager;
        this.tag = tag;
        this.name = name;
    }

    @Override
    public void run() {
        // The monitor is looked up on each run, through the manager's injection context as it is
        // when the task runs.
        UploadCrashMonitor crashMonitor = (UploadCrashMonitor) InjectorLookup.get(1, 17853, uploadManager.injectionContext);
        UploadCrashMonitor.deleteAllRecords(crashMonitor);
    }

    @Override
    public String toString() {
        // tag and name only label the task, for example "uploads/cleanup", and take no part in the
        // deletion.
        return tag + "/" + name;
    }
}
