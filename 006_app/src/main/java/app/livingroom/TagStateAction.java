/*
 * Handles a tag button tap by deciding whether to enter XY tagging mode and then applying the
 * owner's taggingMode to the composer's inspiration state. If tagging is allowed, the owner's mode
 * becomes XY_TAGGING_MODE; if the mode is still null afterwards, nothing happens. Entering XY
 * tagging also starts a tagging session with the tag-button trigger before the state is written
 * and listeners are notified.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class TagStateAction extends InterstitialTriggerBase {
    public final TagButtonController owner;

    public TagStateAction(TagButtonController tagButtonController) {
        this.owner = tagButtonController;
    }

    @Override
    public final void handleClick() {
        TagButtonController tagButtonController = this.owner;
        ComposerModelHolder session = tagButtonController.modelRef.get();
        Preconditions.checkNotNull(session);
        if (TaggingModeChecker.isTaggingAllowed((ConfigurationSupplier) session.getComposerModel())) {
            tagButtonController.taggingMode = ComposerMode.XY_TAGGING_MODE;
        }
        // The mode is read back from the owner, so a value set by an earlier allowed click still
        // applies when tagging is not allowed now.
        tagButtonController = this.owner;
        ComposerMode taggingMode = tagButtonController.taggingMode;
        if (taggingMode != null) {
            if (taggingMode == ComposerMode.XY_TAGGING_MODE) {
                tagButtonController.sessionLogger.startTaggingSession(TapTrigger.TAP_TAG_BUTTON);
            }
            // The holder is fetched again from the weak reference and checked before use.
            ComposerModelHolder currentSession = this.owner.modelRef.get();
            Preconditions.checkNotNull(currentSession);
            ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) currentSession).getControllers().get(TagButtonController.logger);
            InspirationStateBuilder builder = InspirationState.toBuilder(((ComposerModelImpl) currentSession.getComposerModel()).getInspirationState());
            // Only the mode changes; the rest of the inspiration state is copied from the current
            // one.
            builder.setMode(this.owner.taggingMode);
            editor.setInspirationState(builder.build());
            ((DataChangeNotifier) editor).notifyDataChanged();
        }
    }
}
