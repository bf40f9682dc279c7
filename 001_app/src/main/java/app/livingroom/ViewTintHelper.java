package app.livingroom;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Colours, tints and shows views: the background colour of a view, the tint of an icon or of a
 * background, a background drawable, and the visibility.
 */
public final class ViewTintHelper {

    public static void applyTint(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void tint(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void applyBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Tints the background that is there; a view without one gets the colour as its background.
     */
    public static void setBackgroundTint(View view, int color) {
        if (view.getBackground() == null) {
            view.setBackgroundColor(color);
        } else {
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    /**
     * An icon is tinted through its image, any other view through its background.
     */
    public static void setTint(View view, int color) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        } else {
            setBackgroundTint(view, color);
        }
    }

    public static void applyVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public static void setVisibilityFlag(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
