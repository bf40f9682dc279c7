package app.livingroom;

/**
 * Drawable with intrinsic dimensions.
 */
public interface SizedDrawable2 {
    /**
     * Reshare layout drawables are cast to this to read their pixel size.
     */
    int getIntrinsicHeight();

    int getIntrinsicWidth();
}
