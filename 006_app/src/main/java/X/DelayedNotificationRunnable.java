package X;

import android.widget.Toast;

/** Shows the follow-up message of an edited post, a moment after its upload started. */
public final class DelayedNotificationRunnable implements Runnable {
    public final UploadEventNotifier notifier;
    public final int messageRes;

    public DelayedNotificationRunnable(UploadEventNotifier notifier, int messageRes) {
        this.notifier = notifier;
        this.messageRes = messageRes;
    }

    @Override
    public final void run() {
        Toast.makeText(this.notifier.appContext, this.messageRes, Toast.LENGTH_SHORT).show();
    }
}
