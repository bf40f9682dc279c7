package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Marks a video's ad load as failed, so the ads kept from an earlier load are not taken for new
 * ones.
 */
public final class VideoAdErrorCallback implements FutureCallback {
    public final VideoAdLoader loader;
    public final boolean sponsored;

    public VideoAdErrorCallback(VideoAdLoader loader, boolean sponsored) {
        this.loader = loader;
        this.sponsored = sponsored;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.loader.failed = true;
    }
}
