/*
 * Acts only on the release of the back key. Presses and any other key return false, so the dialog
 * handles them as usual.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Back in the picker's thread composer returns to the picker's list instead of closing it. */
public final class ThreadPickerKeyListener implements DialogInterface.OnKeyListener {
    public final ThreadPickerController controller;

    public ThreadPickerKeyListener(ThreadPickerController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back's key-down returns false here, so only one of the two events of a press does
        // anything.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        // Child 0 is the picker's list. On any other page the key is consumed whether or not the
        // animator handles it, so the dialog stays open. The flipper jumps to child 0 only when
        // there is no animator or it declines.
        if (this.controller.viewFlipper != null && this.controller.viewFlipper.getDisplayedChild() != 0) {
            if (this.controller.animator == null || !this.controller.animator.onBackPressed()) {
                this.controller.viewFlipper.setDisplayedChild(0);
            }
            return true;
        }
        return false;
    }
}
