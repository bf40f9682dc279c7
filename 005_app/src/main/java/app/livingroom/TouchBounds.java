/*
 * Widens the area where touches reach a view by giving its parent a TouchDelegate whose rectangle
 * is the view's hit rectangle grown by the given margins.
 */
package app.livingroom;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/** Lets a block take the touches that land in its margins as well as those on it. */
public final class TouchBounds {
    private TouchBounds() {
    }

    public static void setTouchBounds(final View view, final Rect margin, Integer alignment) {
        final View parent = (View) view.getParent();
        if (parent == null || margin == null) {
            return;
        }
        // Posted to the parent's queue so the hit rectangle is read after layout instead of now.
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // Example: hit rect (10,10,50,50) with margins of 8 on each side becomes
                // (2,2,58,58).
                bounds.left -= margin.left;
                bounds.top -= margin.top;
                bounds.right += margin.right;
                bounds.bottom += margin.bottom;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}
