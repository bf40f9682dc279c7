/*
 * When an animation ends outside camera format, shows the "precapture_effects" nux tooltip,
 * anchored on the controller's top panel once that panel is laid out. It skips when the top panel
 * is missing or not inflated, the nux was already seen, or a tray or picker is open.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class PrecaptureEffectsAnimationListener extends AnimatorListenerBase {
    public final InspirationTrayController footerController;

    public PrecaptureEffectsAnimationListener(InspirationTrayController controller) {
        footerController = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        Object modelRef = footerController.modelRef.get();
        Preconditions.checkNotNull(modelRef);
        ComposerModelHolder sessionHost = (ComposerModelHolder) ((ComposerStateHolder) modelRef);
        CameraFlavorProvider flavorProvider = (CameraFlavorProvider) sessionHost.getComposerModel();
        ViewStubHolder2 topPanel = footerController.topPanel;
        // The stub is checked for null and inflation before its view is taken, so getView is
        // called only on an inflated stub.
        if (topPanel == null || !topPanel.isInflated() || ComposerEventDispatcher.isCameraFormat((ComposerModelImpl) flavorProvider)) {
            return;
        }
        Logger3 logTag = InspirationTrayController.logger;
        View panelView = footerController.topPanel.getView();
        ComposerModelImpl sessionImpl = (ComposerModelImpl) ((AttachmentListSupplier) sessionHost.getComposerModel());
        if (sessionImpl.getNuxState().seenNuxes.containsKey("precapture_effects") || ComposerChevronHelper.isTrayOpen(sessionImpl) || ComposerChevronHelper.isPickerOpen(sessionImpl)) {
            return;
        }
        // Defers the tooltip runnable until the panel view is laid out. The runnable gets the same
        // nux key that was checked above.
        ViewAnimationUtil.runWhenLaidOut(panelView, new NuxTooltipRunnable(sessionHost, logTag, "precapture_effects", panelView));
    }
}
