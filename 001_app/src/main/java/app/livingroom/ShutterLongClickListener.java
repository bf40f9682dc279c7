/*
 * Starts a recording on a long press of the shutter, unless the composer model reports it is busy.
 */
package app.livingroom;

import android.view.View;

/** Holding the shutter starts a recording; ShutterTouchListener stops it when the finger lifts. */
public final class ShutterLongClickListener implements View.OnLongClickListener {
    public final BaseCaptureButtonController controller;

    public ShutterLongClickListener(BaseCaptureButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onLongClick(View view) {
        com.facebook.composer.system.model.ComposerModelImpl model = (com.facebook.composer.system.model.ComposerModelImpl) ((ComposerModelHolder) this.controller.composerStateHolder).getComposerModel();
        if (ComposerDiffChecks.isBusy(model)) {
            // False leaves the long press unconsumed.
            return false;
        }
        // The tap listener passes (true, false) and the touch listener passes (false, false); here
        // only the second flag is set.
        this.controller.setCaptureFlags(false, true);
        return true;
    }
}
