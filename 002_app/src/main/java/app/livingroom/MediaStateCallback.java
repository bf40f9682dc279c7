/*
 * Receives the result of a future that copies media: a non-null result is cast to a Uri and
 * appended to the shared screenshot list, and a failure is only logged.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Adds a copied screenshot to the report's media once the copy is written.
 */
public final class MediaStateCallback implements FutureCallback {
    public final BugReportMediaState mediaState;

    public MediaStateCallback(BugReportMediaState mediaState) {
        this.mediaState = mediaState;
    }

    @Override
    public final void onSuccess(Object result) {
        // A null result adds nothing, and the list is left as it was.
        if (result != null) {
            this.mediaState.screenshots.add((Uri) result);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The media state is left unchanged on failure.
        AppLog.logWarn("BugReporterImagePickerFragment", "Could not copy the picked media: " + throwable);
    }
}
