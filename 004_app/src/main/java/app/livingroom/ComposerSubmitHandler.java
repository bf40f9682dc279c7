/*
 * On a submit request, logs a session event through the composer logger looked up from the
 * controller's injection context, then asks the controller to attempt a post, passing true.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class ComposerSubmitHandler {
    public final ComposerController mHolder;

    public ComposerSubmitHandler(ComposerController composerController) {
        this.mHolder = composerController;
    }

    public final void onSubmitRequested() {
        ComposerController composerController = this.mHolder;
        ((ComposerLogger2) ServiceLocator.getInstance(13, 9782, composerController.injectionContext)).logEvent(102, ((ComposerModelImpl) composerController.host.getComposerModel()).getSessionId());
        ComposerController.attemptPost(this.mHolder, true);
    }
}
