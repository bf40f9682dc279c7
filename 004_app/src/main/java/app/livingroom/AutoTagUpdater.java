/*
 * Turns off auto-tagging in the composer model. It opens a primary transition on the controller's
 * plugin host, builds a state from the current auto-tag info with the enabled flag cleared, sets
 * that on the editor and commits.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.composer.ui.tagging.ComposerAutoTagInfo;

public final class AutoTagUpdater extends FailureHandler {
    public final ComposerController mHolder;

    public AutoTagUpdater(ComposerController composerController) {
        this.mHolder = composerController;
    }

    /**
     * Static and takes the updater explicitly; both the editor and the current info come through
     * the controller's composer delegate.
     */
    public static void updateAutoTag(AutoTagUpdater autoTagUpdater) {
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) autoTagUpdater.mHolder.composerDelegate.getPluginHost().createPrimaryTransition(ComposerController.TRANSITION_KEY);
        ComposerAutoTagInfo autoTagInfo = ((ComposerModelImpl) autoTagUpdater.mHolder.composerDelegate.host.getComposerModel()).getAutoTagInfo();
        AutoTagState autoTagState = new AutoTagState(autoTagInfo);
        autoTagState.isEnabled = false;
        composerModelEditor.setAutoTagInfo(new ComposerAutoTagInfo(autoTagState));
        ((StateCommitter) composerModelEditor).notifyDataChanged();
    }
}
