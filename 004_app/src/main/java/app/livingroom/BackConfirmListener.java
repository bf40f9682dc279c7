package app.livingroom;

import android.content.DialogInterface;

import com.facebook.events.messaging.EventMessagingActivity;

/**
 * The confirming button of the leave dialog: the screen then goes back, dropping the selection.
 */
public final class BackConfirmListener implements DialogInterface.OnClickListener {
    public final EventMessagingActivity activity;

    public BackConfirmListener(EventMessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EventMessagingActivity.callSuperOnBackPressed(this.activity);
    }
}
