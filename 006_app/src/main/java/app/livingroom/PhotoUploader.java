package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.operation.UploadOperation;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

/**
 * Uploads the photos of an upload operation (binding 17852); the result carries their fbids in a
 * bundle under "fbids", keyed by media id. The app's photo upload server is not here, so this
 * stands in for it: readable photos that are not cancelled end in a connection failure.
 */
public final class PhotoUploader implements Uploader {
    public final InjectorContext injector;
    private Semaphore cancelSignal;

    private PhotoUploader(InjectorContext injector) {
        this.injector = injector;
    }

    public static PhotoUploader create(InjectorContext injector) {
        return new PhotoUploader(injector);
    }

    @Override
    public synchronized void start() {
        this.cancelSignal = new Semaphore(0);
    }

    @Override
    public synchronized boolean isReady() {
        return this.cancelSignal != null;
    }

    @Override
    public synchronized boolean cancel() {
        if (this.cancelSignal == null) {
            return false;
        }
        this.cancelSignal.release();
        return true;
    }

    @Override
    public OperationResult upload(UploadOperation operation) {
        Semaphore signal;
        synchronized (this) {
            signal = this.cancelSignal;
        }
        Iterator items = operation.mediaItems.iterator();
        while (items.hasNext()) {
            MediaItem item = (MediaItem) items.next();
            if (VisibilityState2.PHOTO.equals(item.getMediaType())) {
                String path = item.getFilePath();
                if (path == null || !new File(path).canRead()) {
                    return OperationResult.forError(ServiceErrorCode.ERROR);
                }
            }
        }
        if (signal != null && signal.tryAcquire()) {
            return OperationResult.forError(ServiceErrorCode.CANCELLED);
        }
        return OperationResult.forError(ServiceErrorCode.CONNECTION_FAILURE);
    }
}
