package app.livingroom;

import android.content.Intent;
import android.view.MotionEvent;

/** Disables its media slot when the fragment's view is made anew, until the page is activated. */
public final class MediaControllerListener implements DialogEventListener {
    public final MediaController controller;

    public MediaControllerListener(MediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onDialogStart(ListenerDialogFragment fragment) {
    }

    @Override
    public void onDialogActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onDialogViewCreated(ListenerDialogFragment dialogFragment) {
        controller.enabled = false;
    }

    @Override
    public void onDialogTouch(MotionEvent motionEvent) {
    }
}
