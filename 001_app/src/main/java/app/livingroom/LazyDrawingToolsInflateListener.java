/*
 * Runs after the lazy controller's stub inflates. It inflates the clear-doodle panel as the
 * controller's overlay and the smooth panel into its own stub, both from the same inflater and the
 * weakly held composer. It then sets the overlay's initial visibility.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

/**
 * Lifecycle inflate callback for {@link LazyDrawingToolsController}.
 */
public final class LazyDrawingToolsInflateListener implements ViewClickListener {

    /** Back-ref to the controller whose view stub this listener inflates. */
    private final LazyDrawingToolsController controller;

    public LazyDrawingToolsInflateListener(LazyDrawingToolsController controller) {
        this.controller = controller;
    }

    @Override
    public void onViewInflated(View inflatedView) {
        LazyDrawingToolsController controller = this.controller;
        Object ref = controller.composerRef.get();
        Preconditions.checkNotNull(ref);
        ComposerStateHolder holder = (ComposerStateHolder) ref;
        ViewInflater inflateUtil = (ViewInflater) ServiceLocator.get(18123, controller.contextHolder);
        APAProviderShape0S0000000 drawToolsTabBinder = (APAProviderShape0S0000000)
                ServiceLocator.get(26631, controller.contextHolder);
        ViewStub bgLogBtnView = (ViewStub) ViewFinder2.find(inflatedView, 2131300076);
        ClearDoodlePanel optionalView = new ClearDoodlePanel(drawToolsTabBinder, holder);
        // Only the clear panel's view is kept, because the controller's later visibility updates
        // act on it.
        controller.drawingOverlay = inflateUtil.inflate(bgLogBtnView, optionalView);
        APAProviderShape0S0000000 binderBinder = (APAProviderShape0S0000000)
                ServiceLocator.get(27101, controller.contextHolder);
        ViewStub parentToolbar = (ViewStub) ViewFinder2.find(inflatedView, 2131300143);
        SmoothDoodlePanel object = new SmoothDoodlePanel(binderBinder, (ComposerModelHolder) holder);
        inflateUtil.inflate(parentToolbar, object);
        // This runs last, so the new overlay starts hidden for ACTIVE_EMPTY or shown for
        // ACTIVE_HAS_DRAWING. Any other state leaves it as inflated.
        LazyDrawingToolsController.updateVisibility(controller);
    }
}
