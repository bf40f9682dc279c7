package app.livingroom;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.operation.UploadOperation;

import java.io.File;
import java.util.concurrent.Semaphore;

/**
 * Uploads the video of a one-item upload operation. The app's video upload server is not here, so
 * this stands in for it: a readable video that is not cancelled ends in a connection failure.
 */
public final class VideoUploader implements Uploader {
    public final InjectorContext injector;
    private Semaphore cancelSignal;

    private VideoUploader(InjectorContext injector) {
        this.injector = injector;
    }

    public static VideoUploader create(InjectorContext injector) {
        return new VideoUploader(injector);
    }

    @Override
    public synchronized void start() {
        this.cancelSignal = new Semaphore(0);
    }

    @Override
    public synchronized boolean isReady() {
        return this.cancelSignal != null;
    }

    /** Signals a running upload to stop; false when none was started. */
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
        if (operation.mediaItems == null || operation.mediaItems.size() != 1) {
            return OperationResult.forError(ServiceErrorCode.ERROR);
        }
        String path = ((MediaItem) operation.mediaItems.get(0)).getFilePath();
        if (path == null || !new File(path).canRead()) {
            return OperationResult.forError(ServiceErrorCode.ERROR);
        }
        if (signal != null && signal.tryAcquire()) {
            return OperationResult.forError(ServiceErrorCode.CANCELLED);
        }
        return OperationResult.forError(ServiceErrorCode.CONNECTION_FAILURE);
    }
}
