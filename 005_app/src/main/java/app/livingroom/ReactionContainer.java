package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.widget.FrameLayout;

/**
 * Holds the reaction animations of the floating launcher's popup. Nothing is drawn inside bounds,
 * the region below the anchor, so the animations stay above it.
 */
public final class ReactionContainer extends FrameLayout {
    public final Rect bounds = new Rect();

    public ReactionContainer(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (this.bounds.isEmpty()) {
            super.dispatchDraw(canvas);
            return;
        }
        canvas.save();
        canvas.clipRect(this.bounds, Region.Op.DIFFERENCE);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
