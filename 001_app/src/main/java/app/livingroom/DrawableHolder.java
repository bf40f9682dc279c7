package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * The hierarchy a sticker is drawn from: its drawable is the placeholder, shown as it is.
 */
public class DrawableHolder extends DraweeHierarchy {
    public final Drawable placeholder;

    public DrawableHolder(Drawable placeholder) {
        this.placeholder = placeholder;
        this.placeholderImage = placeholder;
    }
}
