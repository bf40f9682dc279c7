/*
 * Clears the sticker tray flag in the composer's inspiration state, keeps the other fields, and
 * notifies listeners through the sticker bottom tray's editor.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class StickerBottomTrayFlagRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.tray.StickerBottomTrayController$3";
    public final PreviewToolFallback host;

    public StickerBottomTrayFlagRunnable(PreviewToolFallback host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Object dataSource = this.host.composerHost.get();
        Preconditions.checkNotNull(dataSource);
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) dataSource).getComposerModel();
        // The editor is looked up under the sticker bottom tray key on the holder the supplier
        // returns.
        ComposerModelEditor controller = (ComposerModelEditor) ((ControllerSupplier) (ComposerModelHolder) this.host.composerHost.get()).getControllers().get(PreviewToolFallback.STICKER_BOTTOM_TRAY_KEY);
        InspirationStateBuilder builder = InspirationState.newBuilder(composerModel.getInspirationState());
        // The flag is set to false unconditionally, so a run when it is already false still writes
        // and notifies.
        builder.stickerTrayFlag = false;
        controller.setInspirationState(builder.build());
        ((DataChangeNotifier) controller).notifyDataChanged();
    }
}
