package app.livingroom;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * One photo of the reorder overlay, placed at currentRect of its parent. A spring run moves it from
 * where it stood when its end rect was set to that end rect; a locked tile stays put.
 */
public class PhotoTile extends DraweeView {
    public final Rect currentRect = new Rect();
    private final Rect startRect = new Rect();
    private final Rect endRect = new Rect();
    public boolean locked;

    public PhotoTile(Context context) {
        super(context);
    }

    public void setCurrentRect(Rect rect) {
        this.currentRect.set(rect);
        this.startRect.set(rect);
        applyRect();
    }

    public void setEndRect(Rect rect) {
        this.startRect.set(this.currentRect);
        this.endRect.set(rect);
    }

    public final Rect getEndRect() {
        return new Rect(this.endRect);
    }

    /** Puts the tile where value, run from "from" to "to", has brought it from its start to its end rect. */
    public static void updateFromSpring(PhotoTile tile, double value, double from, double to) {
        if (tile.locked) {
            return;
        }
        double fraction = (value - from) / (to - from);
        tile.currentRect.set(
                interpolate(tile.startRect.left, tile.endRect.left, fraction),
                interpolate(tile.startRect.top, tile.endRect.top, fraction),
                interpolate(tile.startRect.right, tile.endRect.right, fraction),
                interpolate(tile.startRect.bottom, tile.endRect.bottom, fraction));
        tile.applyRect();
    }

    private static int interpolate(int start, int end, double fraction) {
        return (int) Math.round(start + (end - start) * fraction);
    }

    private void applyRect() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && (params.width != this.currentRect.width() || params.height != this.currentRect.height())) {
            params.width = this.currentRect.width();
            params.height = this.currentRect.height();
            setLayoutParams(params);
        }
        setTranslationX(this.currentRect.left);
        setTranslationY(this.currentRect.top);
    }
}
