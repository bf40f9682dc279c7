/*
 * A ViewHelper over an ImageView that adds nothing to its base.
 */
package app.livingroom;

import android.widget.ImageView;

public final class ImageViewHelper extends ViewHelper {
    public ImageViewHelper(ImageView imageView) {
        super(imageView);
    }
}
