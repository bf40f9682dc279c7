package app.livingroom;

/** Told when the header in front of the sticker search pills is clicked. */
public interface StickerPillsCallback {
    void onPillsHeaderClicked();
}
