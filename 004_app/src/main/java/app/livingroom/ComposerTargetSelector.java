/*
 * Applies the user's choice of composer target. For any target other than a page, it first sets
 * publish mode to normal and clears the source id through a model transition. An undirected choice
 * then resets the target data to the default and refreshes the target UI. Any other choice opens
 * the given activity for a result with request code 3, or sends a soft error report when no
 * activity class is given.
 */
package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class ComposerTargetSelector {
    public final ComposerController controller;

    public ComposerTargetSelector(ComposerController composerController) {
        this.controller = composerController;
    }

    public final void selectTarget(ComposerTargetType targetType, Class activityClass) {
        // Page targets skip this reset and keep their publish mode and source id.
        if (targetType != ComposerTargetType.PAGE) {
            ComposerModelEditor transition = (ComposerModelEditor) this.controller.transitionFactory.createPrimaryTransition(ComposerController.MODEL_KEY);
            transition.setPublishMode(PublishMode.NORMAL);
            transition.setSourceId(null);
            ((DataChangeNotifier) transition).notifyDataChanged();
        }
        // Undirected targets never start an activity, so activityClass is ignored for them.
        if (targetType == ComposerTargetType.UNDIRECTED) {
            // Skips the reset when the model already targets undirected, so choosing undirected
            // again neither resets target data nor refreshes the UI.
            if (((ComposerModelImpl) this.controller.modelHolder.getComposerModel()).BJi().getTargetType() != ComposerTargetType.UNDIRECTED) {
                ComposerModelEditor targetTransition = (ComposerModelEditor) this.controller.transitionFactory.createPrimaryTransition(ComposerController.MODEL_KEY);
                targetTransition.setTargetData(ComposerTargetDataDefault.DEFAULT);
                ((DataChangeNotifier) targetTransition).notifyDataChanged();
                ComposerController.updateTargetUi(this.controller);
            }
        } else if (activityClass == null) {
            ((ErrorReporter7) ServiceLocator.getService(17, 16967, this.controller.injectionContext)).softReport("no_activity_for_composer_target_selection", "Couldn't find activity for target type: " + targetType);
        } else {
            ((Fragment) this.controller).startActivityForResult(new Intent(((BaseFragment) this.controller).getContext(), activityClass), 3);
        }
    }
}
