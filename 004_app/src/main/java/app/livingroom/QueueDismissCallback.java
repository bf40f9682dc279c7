package app.livingroom;

import com.facebook.facecast.livingroom.remotecontrol.contentqueue.dialog.LivingRoomContentQueueDialog;

/** Closes the living room's queue dialog when its sheet is dismissed. */
public final class QueueDismissCallback implements Runnable {
    public final LivingRoomContentQueueDialog dialog;

    public QueueDismissCallback(LivingRoomContentQueueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismissAllowingStateLoss();
    }
}
