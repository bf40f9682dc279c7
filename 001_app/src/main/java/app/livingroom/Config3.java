package app.livingroom;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The frames an animated drawable draws: frame frameNumber is drawn into canvas for the parent
 * drawable; false when the frame could not be drawn.
 */
public interface Config3 {
    boolean drawFrame(Drawable parent, Canvas canvas, int frameNumber);
}
