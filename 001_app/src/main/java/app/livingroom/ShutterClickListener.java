package app.livingroom;

import android.view.View;

/** A tap on the shutter takes a photo, unless the camera is already busy. */
public final class ShutterClickListener implements View.OnClickListener {
    public final BaseCaptureButtonController controller;

    public ShutterClickListener(BaseCaptureButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        com.facebook.composer.system.model.ComposerModelImpl model = (com.facebook.composer.system.model.ComposerModelImpl) ((ComposerModelHolder) this.controller.composerStateHolder).getComposerModel();
        if (!ComposerDiffChecks.isBusy(model)) {
            this.controller.setCaptureFlags(true, false);
        }
    }
}
