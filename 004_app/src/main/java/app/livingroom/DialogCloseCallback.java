package app.livingroom;

import com.facebook.facecast.livingroom.presence.participants.LivingRoomParticipantsListDialog;

/** Closes the living room's participants dialog when its sheet is dismissed. */
public final class DialogCloseCallback implements Runnable {
    public final LivingRoomParticipantsListDialog dialog;

    public DialogCloseCallback(LivingRoomParticipantsListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismissAllowingStateLoss();
    }
}
