package app.livingroom;

/** Told when the sticker tray opens or closes. */
public interface StickerTrayListener {
    void onTrayVisibilityChanged(boolean visible);
}
