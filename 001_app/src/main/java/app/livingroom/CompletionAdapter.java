/*
 * Turns a processing result into recorder callback calls. Errors go to the listener when one is
 * set. Success becomes either onSuccess with a file Uri or onFinished, depending on a flag fixed
 * at construction.
 */
package app.livingroom;

import android.net.Uri;

import java.io.File;

public final class CompletionAdapter implements ProcessingResultCallback {
    public final File outputFile;
    public final RecorderCallback listener;
    public final boolean deliverSuccess;

    public CompletionAdapter(boolean deliverSuccess, RecorderCallback recorderCallback, File file) {
        this.deliverSuccess = deliverSuccess;
        this.listener = recorderCallback;
        this.outputFile = file;
    }

    @Override
    public final void onError(Throwable th) {
        if (this.listener != null) {
            this.listener.onError(th);
        }
    }

    @Override
    public final void onSuccess() {
        // With deliverSuccess set, success needs both a listener and an output file. If either is
        // null, nothing is reported, not even onFinished.
        if (this.deliverSuccess) {
            if (this.listener != null && this.outputFile != null) {
                this.listener.onSuccess(Uri.fromFile(this.outputFile));
                return;
            }
            return;
        }
        if (this.listener != null) {
            this.listener.onFinished();
        }
    }
}
