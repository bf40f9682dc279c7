package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * The image a reaction unit shows: its uri, or a drawable given directly, with the drawable
 * resource drawn in its place (0 for none) and the size it is shown at (0 for its own).
 */
public final class ReactionDrawableModel {
    public final String imageUri;
    public final Drawable drawable;
    public final int drawableResId;
    public final int widthPx;
    public final int heightPx;

    public ReactionDrawableModel(String imageUri, Drawable drawable, int drawableResId, int widthPx, int heightPx) {
        this.imageUri = imageUri;
        this.drawable = drawable;
        this.drawableResId = drawableResId;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }
}
