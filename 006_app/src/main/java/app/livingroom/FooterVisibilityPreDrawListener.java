/*
 * One-shot pre-draw listener. The first time the footer view is about to draw, it records a
 * "footer_visible" performance marker for the current capture phase.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class FooterVisibilityPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final InspirationTrayController footerController;
    public final ViewGroup footerView;

    public FooterVisibilityPreDrawListener(InspirationTrayController controller, ViewGroup view) {
        footerController = controller;
        footerView = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregisters itself before anything else, so the marker is logged only on this view's
        // first pre-draw and not on every frame.
        footerView.getViewTreeObserver().removeOnPreDrawListener(this);
        Object sessionRef = footerController.modelRef.get();
        Preconditions.checkNotNull(sessionRef);
        ComposerModelImpl session = (ComposerModelImpl) ((CameraFlavorProvider) ((ComposerModelHolder) ((ComposerStateHolder) sessionRef)).getComposerModel());
        // Precapture is tested before postcapture. When neither holds, no marker is logged.
        if (ComposerEventDispatcher.isPrecapture(session)) {
            ((PerfMarkerLogger) ServiceLocator.get(11, 18101, footerController.injector)).markPreCapture("footer_visible");
        } else if (ComposerEventDispatcher.isPostCapture(session)) {
            ((PerfMarkerLogger) ServiceLocator.get(11, 18101, footerController.injector)).markPostCapture("footer_visible");
        }
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
