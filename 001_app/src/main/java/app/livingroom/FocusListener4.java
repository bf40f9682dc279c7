package app.livingroom;

/**
 * The camera's sticker tray as the swipeable effects fetcher is given it: the tray whose stickers
 * stand over the swiped filters.
 */
public final class FocusListener4 {
    public final StickerTray stickerTray;

    public FocusListener4(StickerTray stickerTray) {
        this.stickerTray = stickerTray;
    }
}
