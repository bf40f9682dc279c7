package app.livingroom;

/**
 * How frames are handed to a mask effect's instructions: at the preview's rate, unrotated.
 */
public final class MaskFrameOptions {
    public int frameRate = 30;
    public int rotation;
}
