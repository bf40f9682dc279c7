/*
 * Static helpers for views. setColor wraps a color in a ColorDrawable, and setBackground, apply
 * and A00 all end in View.setBackground. The two listener methods remove a global layout listener
 * from the view's current tree observer.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

/** Sets view backgrounds and removes global layout listeners. */
public final class ViewBackgrounds {
    /**
     * A private constructor, so the class is never instantiated and only its static methods are
     * called.
     */
    private ViewBackgrounds() {
    }

    public static void setColor(View view, int color) {
        setBackground(view, new android.graphics.drawable.ColorDrawable(color));
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void apply(View view, Drawable background) {
        setBackground(view, background);
    }

    public static void A00(View view, Drawable background) {
        setBackground(view, background);
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        // The observer is fetched at removal time, not kept; removeOnGlobalLayoutListener needs
        // API 16 or later.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        removeOnGlobalLayoutListener(view, listener);
    }
}
