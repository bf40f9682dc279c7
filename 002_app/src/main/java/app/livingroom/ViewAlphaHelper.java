package app.livingroom;

import android.view.View;

/** Sets a view's alpha from 0 (clear) to 255 (opaque). */
public final class ViewAlphaHelper {
    private ViewAlphaHelper() {
    }

    public static void setAlpha(View view, int alpha) {
        if (view != null) {
            view.setAlpha(alpha / 255.0f);
        }
    }
}
