package app.livingroom;

import android.graphics.drawable.Drawable;

/** Turns an icon spec into the drawable a button shows as its icon. */
public final class IconComponents {

    private IconComponents() {
    }

    public static Drawable wrap(IconSpec spec) {
        return spec.builder.createDrawable();
    }
}
