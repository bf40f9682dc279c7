/*
 * Applies freshly fetched privacy data to the composer. It writes the data through a secondary
 * transition, sets the privacy flag when the selectable data differs from the model's, and
 * commits. Then, in order, it may log an event, submits a pending post if one is waiting, notifies
 * the controller of the model change and dispatches ON_PRIVACY_FETCHED.
 */
package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.composer.system.model.ComposerModelImpl;

public final class PrivacyDataFetchedCallback implements PrivacyChangeListener {
    public final ComposerController mHolder;

    public PrivacyDataFetchedCallback(ComposerController composerController) {
        this.mHolder = composerController;
    }

    @Override
    public final void onPrivacyChanged(ComposerPrivacyData composerPrivacyData) {
        // The UI-thread assertion runs before any model edit is made.
        ComposerController composerController = this.mHolder;
        ((ThreadChecker) ServiceLocator.getInstance(4, 17994, composerController.injectionContext)).assertOnUiThread();
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) composerController.transitionFactory.createSecondaryTransition(ComposerController.TRANSITION_KEY);
        composerModelEditor.setPrivacyData(composerPrivacyData);
        // The model is read before the commit, so the new data is compared with the previous
        // selectable data.
        if (ComposerController.isPrivacyChanged(((ComposerModelImpl) this.mHolder.host.getComposerModel()).getPrivacyData().selectablePrivacyData, composerPrivacyData.selectablePrivacyData)) {
            composerModelEditor.setPrivacyFlag(true);
        }
        ((StateCommitter) composerModelEditor).notifyDataChanged();
        // Event 75 is logged only when the new data has a selection and the model's fetch state
        // still has no audience (NONE) after the commit.
        if (composerPrivacyData.selectablePrivacyData != null && ((ComposerModelImpl) this.mHolder.host.getComposerModel()).getPrivacyData().privacyType == ComposerPrivacyType.NONE) {
            ComposerController composerController2 = this.mHolder;
            ((ComposerLogger2) ServiceLocator.getInstance(13, 9782, composerController2.injectionContext)).logEvent(75, ((ComposerModelImpl) composerController2.host.getComposerModel()).getSessionId());
        }
        // The post is submitted only when the location check passes and pendingFlag is set; the
        // flag is cleared first, so a later callback will not submit again.
        if (ComposerController.isLocationPending(this.mHolder) && this.mHolder.pendingFlag) {
            ComposerController composerController3 = this.mHolder;
            composerController3.pendingFlag = false;
            ComposerController.submitPost(composerController3);
        }
        ComposerController.notifyModelChanged(this.mHolder);
        this.mHolder.host.dispatchEvent(ComposerEvent.ON_PRIVACY_FETCHED);
    }
}
