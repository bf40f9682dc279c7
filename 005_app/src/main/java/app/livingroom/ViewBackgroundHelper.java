package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Sets a view's background, as a drawable or a plain colour. */
public final class ViewBackgroundHelper {
    private ViewBackgroundHelper() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
