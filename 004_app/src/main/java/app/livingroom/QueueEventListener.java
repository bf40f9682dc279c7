/*
 * Of the four DialogEventListener callbacks only onDialogViewCreated acts, passing the dialog held
 * since construction to the static LivingRoomContentQueueDialog.refresh; the start, activity
 * result and touch callbacks are empty.
 */
package app.livingroom;

import android.content.Intent;
import android.view.MotionEvent;

import com.facebook.facecast.livingroom.remotecontrol.contentqueue.dialog.LivingRoomContentQueueDialog;

/** The queue dialog's lifecycle listener: once its view is made, the queue is drawn afresh. */
public final class QueueEventListener implements DialogEventListener {
    public final LivingRoomContentQueueDialog dialog;

    public QueueEventListener(LivingRoomContentQueueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDialogStart(ListenerDialogFragment fragment) {
    }

    @Override
    public void onDialogActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onDialogViewCreated(ListenerDialogFragment dialogFragment) {
        // Refresh is static and takes the dialog explicitly; it runs on every view creation, not
        // only the first.
        LivingRoomContentQueueDialog.refresh(this.dialog);
    }

    @Override
    public void onDialogTouch(MotionEvent motionEvent) {
    }
}
