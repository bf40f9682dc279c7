package app.livingroom;

import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.photos.base.tagging.FaceBox;

import java.util.ArrayList;
import java.util.List;

/**
 * The face boxes of a photo in the coordinates of the view the photo is drawn in: their rects,
 * relative to the photo, scaled to the view's bounds.
 */
public final class FaceBoxHitTester {
    private final List<RectF> boxes = new ArrayList<>();

    public final synchronized void setFaceBoxes(List faces, RectF bounds) {
        this.boxes.clear();
        if (faces == null) {
            return;
        }
        for (Object face : faces) {
            RectF rect = ((FaceBox) face).getRect();
            this.boxes.add(new RectF(bounds.left + rect.left * bounds.width(), bounds.top + rect.top * bounds.height(),
                    bounds.left + rect.right * bounds.width(), bounds.top + rect.bottom * bounds.height()));
        }
    }

    /** Whether the point lies on one of the face boxes. */
    public final synchronized boolean containsPoint(PointF point) {
        for (RectF box : this.boxes) {
            if (box.contains(point.x, point.y)) {
                return true;
            }
        }
        return false;
    }
}
