package app.livingroom;

/** The sticker tray's settings; none beyond the defaults. */
public final class StickerTrayParams {
}
