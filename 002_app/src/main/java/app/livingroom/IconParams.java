package app.livingroom;

import android.graphics.drawable.Drawable;

/** The composer's icon and its tint. */
public final class IconParams {
    public int tintColor;
    public Drawable icon;
}
