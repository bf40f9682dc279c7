package app.livingroom;

/** Told when a sticker is tapped; listeners name the callback either way. */
public interface StickerTapListener2 {
    default void onStickerTapped() {
        onTap();
    }

    default void onTap() {
    }
}
