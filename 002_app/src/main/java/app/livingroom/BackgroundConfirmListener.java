package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

/**
 * Told when the contact point was confirmed in the background while the confirmation screen is
 * open: the screen has nothing left to confirm, so it closes with success.
 */
public final class BackgroundConfirmListener implements BroadcastReceiverCallback {
    private final SimpleConfirmAccountActivity activity;

    public BackgroundConfirmListener(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
