package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

/**
 * Told when the SMS retriever has read a confirmation code: confirms with the contact point and
 * code the source now holds, as the screen does when it opens.
 */
public final class SmsCodeReceivedListener implements BroadcastReceiverCallback {
    private final SimpleConfirmAccountActivity activity;

    public SmsCodeReceivedListener(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        SimpleConfirmAccountActivity.confirmContactpointFromSms(this.activity, this.activity.contactPointSource.getContactpoint(), this.activity.contactPointSource.getCode());
    }
}
