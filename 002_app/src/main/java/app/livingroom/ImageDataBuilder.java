package app.livingroom;

import android.content.Context;

/** The color and corner radius (dp) of a rounded background, for BackgroundDrawable2. */
public final class ImageDataBuilder {
    public final Context context;
    public int color;
    public int cornerRadius;
    /** The outline's color, 0 for no outline. */
    public int strokeColor;

    public ImageDataBuilder(Context context) {
        this.context = context;
    }
}
