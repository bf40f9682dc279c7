/*
 * Switches the composer's inspiration mode to the mode captured at construction. The write goes
 * through the sticker bottom tray's editor and is followed by one change notification.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.base.Preconditions;

public final class StickerBottomTrayModeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.editgallery.movableoverlay.sticker.tray.StickerBottomTrayController$5";
    public final PreviewToolFallback host;
    public final ComposerMode mode;

    public StickerBottomTrayModeRunnable(PreviewToolFallback host, ComposerMode mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ComposerModelHolder dataSource = (ComposerModelHolder) this.host.composerHost.get();
        // Guava's checkNotNull throws NullPointerException if the host supplies no composer
        // holder.
        Preconditions.checkNotNull(dataSource);
        ComposerModelHolder controller2 = dataSource;
        ComposerModelEditor controller = (ComposerModelEditor) ((ControllerSupplier) dataSource).getControllers().get(PreviewToolFallback.STICKER_BOTTOM_TRAY_KEY);
        // The builder is seeded from the current state, so only the mode differs. Running twice
        // with the same mode still writes and notifies each time.
        InspirationStateBuilder builder = InspirationState.newBuilder(((ComposerModelImpl) controller2.getComposerModel()).getInspirationState());
        builder.setMode(this.mode);
        controller.setInspirationState(builder.build());
        ((DataChangeNotifier) controller).notifyDataChanged();
    }
}
