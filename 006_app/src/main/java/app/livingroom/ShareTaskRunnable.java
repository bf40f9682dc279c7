package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

/**
 * Starts the share: at once when the composer's media is ready, otherwise once it is, while the
 * upload runs.
 */
public final class ShareTaskRunnable implements Runnable {
    public final InspirationShareButtonController controller;

    public ShareTaskRunnable(InspirationShareButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Object holder = this.controller.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
        if (InspirationShareButtonController.canShare(model)) {
            this.controller.callback.onShareReady();
        } else {
            this.controller.shouldShareOnReady = true;
            this.controller.waitingForUpload = true;
        }
    }
}
