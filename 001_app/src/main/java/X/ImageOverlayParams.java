package X;

import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

/**
 * An image laid over a photo: its id and image, and where it sits as fractions of the photo.
 */
public interface ImageOverlayParams {
    String getId();

    Uri getImageUri();

    float getLeft();

    float getTop();

    float getWidth();

    float getHeight();

    float getRotation();

    /** The overlay's box in the same relative units as left, top, width and height. */
    RectF getBounds();

    /** The overlay's box inside rect, in rect's pixels. */
    Rect mapToRect(Rect rect);

    boolean isEmpty();

    boolean isLocked();

    boolean isHidden();

    boolean isFlipped();
}
