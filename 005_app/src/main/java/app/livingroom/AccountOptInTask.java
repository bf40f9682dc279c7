package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the change of the account's location settings off the main thread and hands the outcome to the callback on the main
 * thread.
 */
public final class AccountOptInTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final AccountOptInController controller;
    public final OptInResultCallback callback;

    public AccountOptInTask(AccountOptInController controller, OptInResultCallback callback) {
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
