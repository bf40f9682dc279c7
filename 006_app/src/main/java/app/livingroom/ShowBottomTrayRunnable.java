/*
 * Ends the bottom tray animation and opens the text editor. Then, when a feature flag is on, it
 * runs any pending card_in and card_out transitions from the CardStateRegistry. The tray state is
 * published before openTextEditor is called.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.google.common.base.Preconditions;

public final class ShowBottomTrayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.wysiwyg.MultimediaViewController$5";
    public final MediaPreviewController2 controller;

    public ShowBottomTrayRunnable(MediaPreviewController2 MediaPreviewController2) {
        this.controller = MediaPreviewController2;
    }

    @Override
    public void run() {
        ComposerHost2 composerHost2 = (ComposerHost2) Preconditions.checkNotNull((ComposerHost) this.controller.composerModelRef.get());
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerHost2).getControllers().get(MediaPreviewController2.LOG);
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.A00(((ComposerModelImpl) composerHost2.getComposerModel()).A08());
        // Only isTrayAnimating is set on the builder here before it is built and stored.
        builder.isTrayAnimating = false;
        editor.setBottomTrayState(builder.build());
        editor.notifyDataChanged();
        this.controller.openTextEditor(true);
        if (((InspirationFeatureGate) ServiceLocator.get(5, 18118, this.controller.componentContext)).isConfigFlagThree()) {
            // containsKey is checked first because getCardState would otherwise create and store
            // an empty builder for a missing key.
            if (((CardStateRegistry) ServiceLocator.get(4, 18096, this.controller.componentContext)).cardStates.containsKey("card_in")) {
                TransitionBuilder2 cardState = ((CardStateRegistry) ServiceLocator.get(4, 18096, this.controller.componentContext)).getCardState("card_in");
                // A transition runs only while it is pending; one that is not pending is left as
                // it is.
                if (cardState.pending) {
                    cardState.run();
                }
            }
            // card_in is handled before card_out when both are pending.
            if (((CardStateRegistry) ServiceLocator.get(4, 18096, this.controller.componentContext)).cardStates.containsKey("card_out")) {
                TransitionBuilder2 cardState2 = ((CardStateRegistry) ServiceLocator.get(4, 18096, this.controller.componentContext)).getCardState("card_out");
                if (cardState2.pending) {
                    cardState2.run();
                }
            }
        }
    }
}
