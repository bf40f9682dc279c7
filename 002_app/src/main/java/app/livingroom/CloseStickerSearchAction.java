package app.livingroom;

/** Asks the composer to close the sticker search; result is what it closes with, if anything. */
public final class CloseStickerSearchAction {
    public Object result;
    public boolean handled;
}
