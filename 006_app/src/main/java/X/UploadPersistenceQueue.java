package X;

import com.facebook.photos.upload.operation.UploadOperation;

import java.io.File;

import app.livingroom.InjectorLike;
import app.livingroom.ScopeSnapshot;

/**
 * Upload operations kept on disk, one file per waterfall id, so they can be picked up again after
 * the app died. clear empties the whole queue.
 */
public final class UploadPersistenceQueue {
    public final ScopeSnapshot injectionContext;
    public final File directory;

    public UploadPersistenceQueue(InjectorLike injector, File directory) {
        this.injectionContext = new ScopeSnapshot(2, injector);
        this.directory = directory;
    }

    public synchronized void add(UploadOperation operation) {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            return;
        }
        operation.saveToFile(new File(directory, operation.waterfallId));
    }

    public synchronized void remove(UploadOperation operation) {
        new File(directory, operation.waterfallId).delete();
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}
