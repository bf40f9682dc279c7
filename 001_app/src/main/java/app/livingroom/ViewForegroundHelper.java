/*
 * Sets a view's background, either to a plain colour or to a drawable, by calling the view itself;
 * nothing is kept.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets what a view draws behind its content. */
public final class ViewForegroundHelper {
    /**
     * The private constructor leaves only the static calls.
     */
    private ViewForegroundHelper() {
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
