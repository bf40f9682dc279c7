package app.livingroom;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/** Sets a view's background and elevation on every API level the app runs on. */
public final class ViewStyleCompat {
    private ViewStyleCompat() {
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /** Elevation exists from API 21 on; before that the view stays flat. */
    public static void setTranslationZ(View view, float translationZ) {
        if (Build.VERSION.SDK_INT >= 21) {
            view.setTranslationZ(translationZ);
        }
    }
}
