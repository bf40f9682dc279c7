package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Told when both upload batches of a media pick have ended: the picker stops waiting, callbacks
 * get the results (the video batch, then the photo batch) and listener hears that it is done.
 */
public final class MediaUploadFutureCallback implements FutureCallback {
    public final MediaPickerUploadController manager;
    public final FutureCallback callbacks;
    public final Runnable listener;
    /** What the picker was opened with, as its template gave it. */
    public final int flags;

    public MediaUploadFutureCallback(MediaPickerUploadController manager, FutureCallback callbacks, Runnable listener, int flags) {
        this.manager = manager;
        this.callbacks = callbacks;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public void onSuccess(Object result) {
        this.manager.paused = false;
        if (this.callbacks != null) {
            this.callbacks.onSuccess(result);
        }
        if (this.listener != null) {
            this.listener.run();
        }
    }

    @Override
    public void onFailure(Throwable error) {
        this.manager.paused = false;
        if (this.callbacks != null) {
            this.callbacks.onFailure(error);
        }
        if (this.listener != null) {
            this.listener.run();
        }
    }
}
