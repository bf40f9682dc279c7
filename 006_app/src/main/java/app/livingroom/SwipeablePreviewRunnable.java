/*
 * Delayed preview check posted by SwipeablePreviewController. An eligible preview updates preview
 * state with true, false. A preview that is still loading updates it with false, false and
 * reschedules itself with showAggressively true, so the check repeats while loading lasts. A
 * dismissed preview, or one in another mode that is not loading, gets no update and no new check.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class SwipeablePreviewRunnable implements Runnable {
    public static final String __redex_internal_original_name =
            "com.facebook.inspiration.preview.InspirationSwipeablePreviewController$2";
    public final SwipeablePreviewController previewController;

    public SwipeablePreviewRunnable(SwipeablePreviewController previewController2) {
        this.previewController = previewController2;
    }

    @Override
    public final void run() {
        SwipeablePreviewController controller = this.previewController;
        Object composerHost = controller.hostReference.get();
        // A collected host fails here with a NullPointerException.
        Preconditions.checkNotNull(composerHost);
        ComposerHost2 composerHost2 = (ComposerHost2) composerHost;
        SessionIdProvider2 model = (SessionIdProvider2) composerHost2.getComposerModel();
        if (SwipeablePreviewController.isPreviewEligible(model)) {
            ComposerEventDispatcher.updatePreviewState(
                    SwipeablePreviewController.getLogTag(controller), composerHost2, true, false);
        } else if (((ComposerModelImpl) model).getSwipeablePreviewState().isLoading) {
            ComposerEventDispatcher.updatePreviewState(
                    SwipeablePreviewController.getLogTag(controller), composerHost2, false, false);
            SwipeablePreviewController.schedulePreviewCheck(controller, true);
        }
    }
}
