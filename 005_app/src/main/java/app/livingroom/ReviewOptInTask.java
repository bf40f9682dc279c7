package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the change of the location settings review off the main thread and hands the outcome to the callback on the main
 * thread.
 */
public final class ReviewOptInTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final ReviewOptInController controller;
    public final OptInResultCallback callback;

    public ReviewOptInTask(ReviewOptInController controller, OptInResultCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            final boolean changed = controller.optIn();
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(changed);
                }
            });
        } catch (final Exception e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
        }
    }
}
