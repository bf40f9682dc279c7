/*
 * Asks for the lock screen to be dismissed and reports the outcome to the ResultReceiver from the
 * launching intent. onCreate picks a path by API level, and every path ends in finishWith, which
 * sends a result code and finishes the activity.
 */
package com.facebook.notifications.tray.actions;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Asks the system to dismiss the lock screen, then tells the receiver under KEY_RECEIVER the
 * outcome: RESULT_OK once the keyguard is gone, RESULT_CANCELED otherwise.
 */
public class KeyguardDismissActivity extends Activity {
    public static final String KEY_RECEIVER = "KEY_RECEIVER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is null when the intent lacks the extra; the activity still finishes in
        // that case.
        final ResultReceiver receiver = getIntent().getParcelableExtra(KEY_RECEIVER);
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        // requestDismissKeyguard exists only from API 26, and on that path the result arrives
        // later through the callback rather than within onCreate.
        if (Build.VERSION.SDK_INT >= 26 && keyguardManager != null) {
            keyguardManager.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
                @Override
                public void onDismissSucceeded() {
                    finishWith(receiver, RESULT_OK);
                }

                @Override
                public void onDismissCancelled() {
                    // A cancel and an error both report RESULT_CANCELED, so the receiver cannot
                    // tell them apart.
                    finishWith(receiver, RESULT_CANCELED);
                }

                @Override
                public void onDismissError() {
                    finishWith(receiver, RESULT_CANCELED);
                }
            });
        } else {
            // Before API 26, or with no KeyguardManager, nothing is dismissed: the result is
            // RESULT_OK only when the screen is not locked right now, and a missing manager counts
            // as unlocked.
            boolean locked = keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode();
            finishWith(receiver, locked ? RESULT_CANCELED : RESULT_OK);
        }
    }

    private void finishWith(ResultReceiver receiver, int resultCode) {
        if (receiver != null) {
            receiver.send(resultCode, null);
        }
        // Finishes even when there is no receiver, so the activity never stays open.
        finish();
    }
}
