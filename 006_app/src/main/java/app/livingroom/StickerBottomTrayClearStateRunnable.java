/*
 * Resets the sticker bottom tray's composer state. It may return the mode to NO_FORMAT_IN_PROCESS
 * and may drop the bottom tray caption. Both decisions come from one read of the composer model,
 * and the editor is fetched and notified only when at least one applies.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class StickerBottomTrayClearStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.tray.StickerBottomTrayController$4";
    public final PreviewToolFallback host;

    public StickerBottomTrayClearStateRunnable(PreviewToolFallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Object dataSource = this.host.composerHost.get();
        Preconditions.checkNotNull(dataSource);
        ComposerModelHolder modelHolder = (ComposerModelHolder) dataSource;
        ComposerModelImpl composerModel = (ComposerModelImpl) modelHolder.getComposerModel();
        InspirationBottomTrayState trayState = composerModel.getBottomTrayState();
        // Any non-null caption counts as present and will be cleared below.
        boolean hasCaption = trayState.caption != null;
        InspirationState state = composerModel.getInspirationState();
        ComposerMode currentMode = state.getMode();
        boolean needsReset;
        // While capture is disabled the mode is never reset, whatever it is.
        if (ComposerEventDispatcher.isCaptureDisabled(composerModel)) {
            needsReset = false;
        } else if (currentMode == ComposerMode.MUSIC_PICKER_MODE || currentMode == ComposerMode.MUSIC_STICKER_PICKER_MODE || currentMode == ComposerMode.MUSIC_PICKER_EDITING_MODE_V2 || currentMode == ComposerMode.TEXT_EDITING || currentMode == ComposerMode.DOODLE_MODE || currentMode == ComposerMode.TRIMMING_MODE || currentMode == ComposerMode.BOOMERANG_MODE || currentMode == ComposerMode.HOMEBASE_BOOMERANG) {
            // Eight listed modes keep their mode: three music modes, text editing, doodle,
            // trimming and both boomerang modes.
            needsReset = false;
        } else {
            // Any other mode is reset, but only when capture is enabled.
            needsReset = true;
        }
        // The early return skips the editor write and the change notification when neither change
        // applies.
        if (!hasCaption && !needsReset) {
            return;
        }
        Preconditions.checkNotNull(modelHolder);
        ControllerSupplier dataSource2 = (ControllerSupplier) modelHolder;
        ComposerModelEditor controller = (ComposerModelEditor) dataSource2.getControllers().get(PreviewToolFallback.STICKER_BOTTOM_TRAY_KEY);
        if (needsReset) {
            InspirationStateBuilder builder = InspirationState.newBuilder(state);
            // Only the mode changes; the other inspiration fields come from the snapshot read
            // above.
            builder.setMode(ComposerMode.NO_FORMAT_IN_PROCESS);
            controller.setInspirationState(builder.build());
        }
        // The caption is nulled on a copy of the tray state read above, which keeps its other
        // fields.
        if (hasCaption) {
            InspirationBottomTrayStateBuilder trayBuilder = InspirationBottomTrayState.newBuilder(trayState);
            trayBuilder.caption = null;
            controller.setBottomTrayState(trayBuilder.build());
        }
        ((DataChangeNotifier) controller).notifyDataChanged();
    }
}
