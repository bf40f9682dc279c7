package app.livingroom;

import android.content.Intent;
import android.view.MotionEvent;

/**
 * The participants dialog's lifecycle listener. The dialog keeps its state in its stores, so none
 * of the dialog's events changes anything here.
 */
public final class ParticipantsEventListener implements DialogEventListener {
    @Override
    public void onDialogStart(ListenerDialogFragment fragment) {
    }

    @Override
    public void onDialogActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onDialogViewCreated(ListenerDialogFragment dialogFragment) {
    }

    @Override
    public void onDialogTouch(MotionEvent motionEvent) {
    }
}
