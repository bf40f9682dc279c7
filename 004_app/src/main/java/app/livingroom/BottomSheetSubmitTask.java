/*
 * Runs when the destinations bottom sheet is submitted. It always logs a submit event first. Then,
 * only if the composer state has the default stories NUX enabled and the sheet is still showing,
 * it anchors the submit NUX to a view inside the sheet's sections and asks the NUX manager to show
 * it. The controller supplies all shared state: the activity reference, the sections view and the
 * scope used to resolve services.
 */
package app.livingroom;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;

public final class BottomSheetSubmitTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.controller.ComposerDestinationsBottomSheetController$7";
    public final ComposerDestinationsBottomSheetController bottomSheetController;

    public BottomSheetSubmitTask(ComposerDestinationsBottomSheetController composerDestinationsBottomSheetController) {
        this.bottomSheetController = composerDestinationsBottomSheetController;
    }

    @Override
    public final void run() {
        // Logged before any check, so the submit is recorded even when no NUX is shown.
        ComposerDestinationsBottomSheetController.logSubmitEvent(this.bottomSheetController, true);
        ComposerDestinationsBottomSheetController composerDestinationsBottomSheetController = this.bottomSheetController;
        Object obj = composerDestinationsBottomSheetController.activityRef.get();
        // Guava throws NullPointerException here if the activity reference yields null, which ends
        // run before any NUX work.
        Preconditions.checkNotNull(obj);
        if (((ComposerContextState) ((ComposerStateHolder) (ComposerModelHolder) obj).getComposerState()).isDefaultStoriesNuxEnabled() && ComposerDestinationsBottomSheetController.getBottomSheet(composerDestinationsBottomSheetController).isShowing()) {
            View findViewById = ViewFinder.findViewById(composerDestinationsBottomSheetController.sectionsView, 2131297665);
            if (findViewById != null) {
                DestinationsSheetSubmitNux submitNuxTask = ((ActionRunner) ServiceLocator.getInstance(3, 27380, composerDestinationsBottomSheetController.sectionsController)).getController("6491", DestinationsSheetSubmitNux.class);
                if (submitNuxTask != null) {
                    // The anchor view is stored on the looked-up controller before show is called
                    // with that controller's class; a missing view or a missing controller skips
                    // the NUX without any error.
                    submitNuxTask.view = findViewById;
                    ScopeSnapshot scopeSnapshot = composerDestinationsBottomSheetController.sectionsController;
                    ((NuxManager) ServiceLocator.getInstance(4, 10485, scopeSnapshot)).show(((ComponentContext) ServiceLocator.getInstance(0, 9055, scopeSnapshot)).context, new InterstitialTrigger(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_SUBMIT_CLICKED), DestinationsSheetSubmitNux.class, null);
                }
            }
        }
    }
}
