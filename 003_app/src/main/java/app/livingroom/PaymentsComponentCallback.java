package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * What a payments view asks of the screen that hosts it: events, dialogs, background work and
 * activities to start.
 */
public interface PaymentsComponentCallback {
    void openUri(Uri uri);

    void showDialog(ListenerDialogFragment dialog);

    void trackFuture(ListenableFuture future, boolean combine, String completionMessage);

    void handleResult(ReceiptEvent event);

    void launchIntent(Intent intent);

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    void launchIntentForResult(Intent intent, int requestCode);

    default void onFutureStarted(ListenableFuture future, boolean combine, String completionMessage) {
        trackFuture(future, combine, completionMessage);
    }
}
