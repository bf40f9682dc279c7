/*
 * Clears the living room data from the composer model inside a session transaction. When data is
 * present, the removal is logged as the final step of the creation funnel.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

/**
 * Removes the living room attachment from the composer.
 */
public final class LivingRoomAttachmentRemover {

    /**
     * Its composerModelRef is weak, so removeAttachment fails if the composer has been collected.
     */
    public final LivingRoomWelcomeNuxController composer;

    public LivingRoomAttachmentRemover(LivingRoomWelcomeNuxController controller) {
        this.composer = controller;
    }

    public final void removeAttachment() {
        ComposerStateHolder composerStateHolder = composer.composerModelRef.get();
        // Throws NullPointerException once the weak reference has been cleared.
        Preconditions.checkNotNull(composerStateHolder);
        DataChangeNotifier committer = ((ControllerSupplier) composerStateHolder).getSession().beginTransaction(LivingRoomWelcomeNuxController.logger);
        // The funnel logging and the clear run only when data is present, so a repeated removal
        // logs nothing.
        if (((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).livingRoomData != null) {
            LivingRoomLogger analyticsLogger = composer.analyticsLogger;
            ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, analyticsLogger.provider)).logStep(LivingRoomLoggingConstants.CREATION_FUNNEL, "remove_attachment");
            ((FunnelLogger) ServiceLocator.getScopedInstance(0, 49375, analyticsLogger.provider)).endEvent(LivingRoomLoggingConstants.CREATION_FUNNEL);
            ((ComposerModelEditor) committer).setLivingRoomData(null);
        }
        // The notification runs even when the data was already null.
        committer.notifyDataChanged();
    }
}
