/*
 * Runs on the Handler thread after DownloadResultCallback.onFailure and calls onError, which takes
 * no argument, so the Throwable is not passed on.
 */
package app.livingroom;

/**
 * Delivers a failure notification to the music library callback.
 */
public final class FailureDeliveryRunnable implements Runnable {
    public final DownloadResultCallback parent;

    public FailureDeliveryRunnable(DownloadResultCallback parent) {
        this.parent = parent;
    }

    public static final String __redex_internal_original_name =
            "com.facebook.inspiration.music.download.MusicLibraryDownloadHelper$4$2";

    @Override
    public void run() {
        this.parent.callback.onError();
    }
}
