/*
 * Runnable that clears overlayFilePath in the inspiration state of the composer held by an
 * InspirationMovableOverlayController. It rebuilds the current state without the path, stores it
 * through the editor keyed by the controller's TAG, and notifies listeners.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;

public final class MovableOverlayClearRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.common.InspirationMovableOverlayController$1";
    public final InspirationMovableOverlayController controller;

    public MovableOverlayClearRunnable(InspirationMovableOverlayController inspirationMovableOverlayController) {
        this.controller = inspirationMovableOverlayController;
    }

    @Override
    public final void run() {
        Object holder = this.controller.composerRef.get();
        // Fails with NullPointerException when run after the composer has been collected.
        Preconditions4.checkNotNull(holder);
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) (ComposerModelHolder) holder).getControllers().getController(InspirationMovableOverlayController.TAG);
        InspirationStateBuilder from = InspirationState.toBuilder(((ComposerModelImpl) ((ComposerModelHolder) this.controller.composerRef.get()).getComposerModel()).getInspirationState());
        // Setting the path to null removes the overlay path, and every other field comes over
        // unchanged from the current state.
        from.overlayFilePath = null;
        composerModelEditor.setInspirationState(from.build());
        ((ChangeNotifier) composerModelEditor).notifyDataChanged();
    }
}
