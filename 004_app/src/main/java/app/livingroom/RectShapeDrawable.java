/*
 * ShapeDrawable whose shape is always a new RectShape, so it fills its bounds as a rectangle.
 */
package app.livingroom;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public final class RectShapeDrawable extends ShapeDrawable
{
    public RectShapeDrawable() {
        super(new RectShape());
    }
}
