package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The sticker tray section's click: it asks the composer to start sticker editing, which opens
 * the sticker tray. Nothing happens while the tray already shows.
 */
public final class StickerTrayControllerImpl implements ClickAction2 {
    public static final Logger3 logger = Logger3.getLogger(StickerTrayControllerImpl.class);

    public final StickerTrayHost host;

    public StickerTrayControllerImpl(StickerTrayHost host) {
        this.host = host;
    }

    @Override
    public final void onClick() {
        ComposerModelHolder session = this.host.session;
        if (!ComposerChevronHelper.isTrayOpen((ComposerModelImpl) session.getComposerModel(), BottomTrayState.STICKER)) {
            ComposerEventDispatcher.dispatchEditingRequested(session, ComposerMode.STICKER_EDITING_REQUESTED, logger);
        }
    }
}
