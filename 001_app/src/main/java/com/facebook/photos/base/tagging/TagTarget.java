package com.facebook.photos.base.tagging;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * What a photo tag points at (a detected face box or a tapped point), in coordinates relative to
 * the photo (0..1).
 */
public interface TagTarget {
    RectF getRect();

    /** Centre of the target. */
    PointF getPosition();

    /** Where the tag's label hangs: centred under the target. */
    PointF getVerticalTranslation();
}
