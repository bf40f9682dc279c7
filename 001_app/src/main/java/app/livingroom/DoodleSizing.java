/*
 * Reads a doodle size in pixels from a dimension resource and centers a rectangle of a given size
 * inside another rectangle.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Rect;

import com.google.common.base.Preconditions;

public final class DoodleSizing {
    public final int sizePx;

    public DoodleSizing(Context context) {
        this.sizePx = (context.getResources().getDimensionPixelSize(2132082739));
    }

    // Returns a rect of the given size centered inside dimRect
    public static final Rect centerRect(Rect dimRect, int clipWidth, int clipHeight) {
        Preconditions.checkNotNull(dimRect);
        Preconditions.checkArgument(((dimRect.width()) != 0));
        Preconditions.checkArgument(((dimRect.height()) != 0));
        // For dimRect (0,0,100,200) and a 40x60 clip, left = 50 - 20 = 30 and top = 100 - 30 = 70,
        // giving (30,70,70,130). The cast truncates, so a width of 101 gives 30.5, which becomes
        // 30.
        int left = (int)(dimRect.width() / 2.0f - clipWidth / 2.0f) + dimRect.left;
        int top = (int)(dimRect.height() / 2.0f - clipHeight / 2.0f) + dimRect.top;
        return new Rect(left, top, left + clipWidth, top + clipHeight);
    }
}
