package app.livingroom;

import android.view.View;

/** Fills a view's background with a colour. */
public final class ViewTinter {
    private ViewTinter() {
    }

    public static void applyTint(View view, int color) {
        view.setBackgroundColor(color);
    }
}
