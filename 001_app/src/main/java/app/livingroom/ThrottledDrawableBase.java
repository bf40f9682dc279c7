package app.livingroom;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Draws an animated drawable's frames through the frames it is given, and keeps the drawable it
 * last drew into so that a later pass can ask it to redraw.
 */
public class ThrottledDrawableBase {
    public final Config3 frames;
    public volatile Drawable lastParent;

    public ThrottledDrawableBase(Config3 frames) {
        this.frames = frames;
    }

    public boolean drawFrame(Drawable parent, Canvas canvas, int frameNumber) {
        this.lastParent = parent;
        return this.frames != null && this.frames.drawFrame(parent, canvas, frameNumber);
    }
}
