package app.livingroom;

public interface StickerSelectionListener {
}
