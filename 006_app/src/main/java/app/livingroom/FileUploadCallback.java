package app.livingroom;

import com.google.common.util.concurrent.SettableFuture;

import java.util.Map;

/**
 * Hears one file upload job for the upload manager: passes its start, progress and outcome to the
 * file's listener (which may be null) and holds the server's handle for the file, or the failure,
 * for whoever awaits the job.
 */
public final class FileUploadCallback implements UploadCallback2 {
    private final FileUploadListener listener;
    public final SettableFuture<UploadHandle> handle = SettableFuture.create();
    public UploadJob job;
    private boolean started;

    public FileUploadCallback(FileUploadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart() {
        // Called again on each segment and on finish; the listener hears the first only.
        if (!this.started) {
            this.started = true;
            if (this.listener != null) {
                this.listener.onStart();
            }
        }
    }

    @Override
    public final void onProgress(float progress, UploadSegment uploadSegment) {
        if (this.listener != null) {
            this.listener.onProgress(progress);
        }
    }

    @Override
    public final void onUpdate() {
    }

    /** The handle is the server's response to the file's transfer. */
    @Override
    public final void onFinish(UploadResult uploadResult) {
        String response = null;
        synchronized (this.job) {
            for (Object result : this.job.transferResults.values()) {
                response = ((SegmentResult) result).response;
            }
        }
        if (response == null) {
            onError(new UploadException("The upload finished with no response for the file"));
            return;
        }
        UploadHandle uploadHandle = new UploadHandle(response);
        if (this.listener != null) {
            this.listener.onSuccess(uploadHandle);
        }
        this.handle.set(uploadHandle);
    }

    @Override
    public final void onError(Exception exc) {
        UploadException exception = exc instanceof UploadException ? (UploadException) exc : new UploadException(String.valueOf(exc.getMessage()), exc);
        if (this.listener != null) {
            this.listener.onFailure(exception);
        }
        this.handle.setException(exception);
    }

    @Override
    public final void cancel() {
        if (this.listener != null) {
            this.listener.onPause();
        }
        this.handle.setException(new UploadException("The upload was cancelled"));
    }
}
