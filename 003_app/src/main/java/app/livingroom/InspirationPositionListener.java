/*
 * Copies soft-input position changes into the composer's inspiration state. Each onPositionChanged
 * call rebuilds the current InspirationState with hasPositiveOffset set from the offset's sign,
 * stores it through the editor found with the gallery controller's LOGGER as key, and notifies
 * listeners.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class InspirationPositionListener implements PositionListener {
    public final InspirationGalleryController controller;

    public InspirationPositionListener(InspirationGalleryController inspirationGalleryController) {
        this.controller = inspirationGalleryController;
    }

    @Override
    public final void onPositionChanged(int i, boolean z) {
        // Only the sign of the offset matters, and the boolean argument is ignored. For example, 5
        // gives true, while 0 or -3 gives false.
        boolean positive = i > 0;
        ComposerStateHolder composerStateHolder = Preconditions.checkNotNull((ComposerStateHolder) this.controller.composerRef.get());
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllers().getController(InspirationGalleryController.LOGGER);
        InspirationStateBuilder from = InspirationState.toBuilder(((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel()).getInspirationState());
        from.hasPositiveOffset = positive;
        // The builder starts from the current state, so every other field carries over and only
        // the offset flag changes.
        composerModelEditor.setInspirationState(from.build());
        ((ChangeNotifier) composerModelEditor).notifyDataChanged();
    }
}
