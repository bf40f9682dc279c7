/*
 * Runnable that turns its stored File into a file Uri with Uri.fromFile when run and passes it to
 * onVideoSaved; the Uri is built at run time, not at construction.
 */
package app.livingroom;

import android.net.Uri;

import java.io.File;

public final class VideoSavedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.common.capture.InspirationCaptureHelper$10";
    public final InspirationCaptureHelper helper;
    public final File file;

    public VideoSavedRunnable(InspirationCaptureHelper helper, File file) {
        this.helper = helper;
        this.file = file;
    }

    @Override
    public final void run() {
        this.helper.listener.onVideoSaved(Uri.fromFile(this.file));
    }
}
