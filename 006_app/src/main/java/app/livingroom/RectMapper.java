package app.livingroom;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps places given relative to a photo (0..1) into its view, through the photo's fitted bounds
 * and its current display matrix. overlays maps each tag shown on the photo to the tag it stands
 * for in the edited photo's model.
 */
public final class RectMapper {
    public final Map overlays = new HashMap();
    private final TransformController controller;
    private final float[] point = new float[2];

    public RectMapper(TransformController controller) {
        this.controller = controller;
    }

    public RectF mapRect(RectF relative) {
        RectF image = this.controller.imageBounds;
        RectF mapped = new RectF(
                image.left + relative.left * image.width(),
                image.top + relative.top * image.height(),
                image.left + relative.right * image.width(),
                image.top + relative.bottom * image.height());
        this.controller.getTransform().mapRect(mapped);
        return mapped;
    }

    public PointF mapPoint(PointF relative) {
        RectF image = this.controller.imageBounds;
        this.point[0] = image.left + relative.x * image.width();
        this.point[1] = image.top + relative.y * image.height();
        this.controller.getTransform().mapPoints(this.point);
        return new PointF(this.point[0], this.point[1]);
    }
}
