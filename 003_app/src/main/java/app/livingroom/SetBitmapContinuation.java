/*
 * Runs on the UI executor after a background bitmap decode: it puts the decoded bitmap into the
 * view if that view still exists, then runs the completion callback.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class SetBitmapContinuation implements TaskContinuation {
    public final Runnable onComplete;
    public final WeakReference viewRef;

    public SetBitmapContinuation(WeakReference viewRef, Runnable onComplete) {
        this.viewRef = viewRef;
        this.onComplete = onComplete;
    }

    @Override // app.livingroom.TaskContinuation
    public final Object onBitmapTaskDone(ActionExecutor task) {
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null) {
            imageView.setImageBitmap((Bitmap) task.getResult());
        }
        // The callback runs even when the view was collected; a null callback is skipped, and the
        // continuation returns null in every case.
        Runnable success = this.onComplete;
        if (success != null) {
            success.run();
            return null;
        }
        return null;
    }
}
