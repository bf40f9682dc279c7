package app.livingroom;

import android.graphics.drawable.Drawable;

/**
 * A view of the live viewer count that shows an icon beside the count.
 */
public interface CvcImageView {
    void setImageDrawable(Drawable drawable);
}
