package app.livingroom;

import android.app.Activity;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The result of confirming with a code the SMS retriever read: a confirmed contact point closes
 * the screen with success; a failure is logged and the screen stays for a typed code.
 */
public final class SmsConfirmCallback implements FutureCallback {
    private final SimpleConfirmAccountActivity activity;

    public SmsConfirmCallback(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        this.activity.confirmationLogger.logAttempt("sms_retriever_foreground_confirm_success", null);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.activity.confirmationLogger.logFailure("sms_retriever", "phone");
    }
}
