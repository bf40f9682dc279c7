package app.livingroom;

import android.graphics.Rect;

/**
 * Where a gallery item was shown before the viewer opened (its frame on screen), for the viewer's
 * open and close animations.
 */
public final class ItemInfo {
    public final Frame frame;

    public ItemInfo(Rect rect) {
        this.frame = new Frame(rect);
    }

    public static final class Frame {
        public final Rect rect;

        public Frame(Rect rect) {
            this.rect = rect;
        }
    }
}
