/*
 * Runnable that marks the composer's inspiration state with FormatChangeSource.RESET. It reads the
 * current state through the PreviewToolController's composer reference, rebuilds it with that
 * source, stores it through the editor keyed by stickerTrayKey, and notifies listeners.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class StickerTrayResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.tray.StickerTrayV2Controller$38";
    public final PreviewToolController controller;

    public StickerTrayResetRunnable(PreviewToolController previewToolController) {
        this.controller = previewToolController;
    }

    @Override
    public final void run() {
        // Throws NullPointerException if the reference yields no holder when the runnable runs.
        ComposerModelHolder composerModelHolder = Preconditions.checkNotNull((ComposerModelHolder) this.controller.composerRef.get());
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getControllers().getController(PreviewToolController.stickerTrayKey);
        InspirationStateBuilder from = InspirationState.toBuilder(((ComposerModelImpl) composerModelHolder.getComposerModel()).getInspirationState());
        // Only the format change source is replaced. The builder keeps all other fields of the
        // current state.
        from.setFormatChangeSource(FormatChangeSource.RESET);
        composerModelEditor.setInspirationState(from.build());
        ((ChangeNotifier) composerModelEditor).notifyDataChanged();
    }
}
