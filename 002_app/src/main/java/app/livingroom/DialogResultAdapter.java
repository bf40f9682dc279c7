package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

/** Hands a dialog fragment's result on as a yes or no: yes when it ended with RESULT_OK. */
public final class DialogResultAdapter implements DialogEventListener {
    public final DialogResultListener listener;

    public DialogResultAdapter(DialogResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDialogStart(ListenerDialogFragment fragment) {
    }

    @Override
    public void onDialogActivityResult(int requestCode, int resultCode, Intent intent) {
        listener.onDialogResult(resultCode == Activity.RESULT_OK);
    }

    @Override
    public void onDialogViewCreated(ListenerDialogFragment dialogFragment) {
    }

    @Override
    public void onDialogTouch(MotionEvent motionEvent) {
    }
}
