/*
 * Routes caption set and clear events into the composer's bottom tray state. Both paths share one
 * helper, which rebuilds the state and notifies listeners.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.google.common.base.Preconditions;

public final class StickerBottomTrayCaptionListener implements CaptionListener {
    public final PreviewToolFallback host;

    public StickerBottomTrayCaptionListener(PreviewToolFallback host) {
        this.host = host;
    }

    /**
     * Copies the current bottom tray state, replaces only its caption, writes it through the tray
     * editor and fires one change notification. A null captionText removes the caption.
     */
    private void applyCaption(String captionText) {
        ComposerModelHolder dataSource = (ComposerModelHolder) this.host.composerHost.get();
        Preconditions.checkNotNull(dataSource);
        ComposerModelHolder controller2 = dataSource;
        ComposerModelEditor controller = (ComposerModelEditor) ((ControllerSupplier) dataSource).getControllers().get(PreviewToolFallback.STICKER_BOTTOM_TRAY_KEY);
        InspirationBottomTrayStateBuilder bottomTrayStateBuilder = InspirationBottomTrayState.newBuilder(((ComposerModelImpl) controller2.getComposerModel()).getBottomTrayState());
        bottomTrayStateBuilder.caption = captionText;
        controller.setBottomTrayState(bottomTrayStateBuilder.build());
        ((DataChangeNotifier) controller).notifyDataChanged();
    }

    @Override
    public final void clearCaption() {
        // Clearing is the same write with a null caption, not a separate code path.
        applyCaption(null);
    }

    @Override
    public final void setCaption(String captionText) {
        applyCaption(captionText);
    }
}
