/*
 * Builds a closed Path joining an arc of the circle inscribed in an i-by-i square with an arc of a
 * second circle of radius i/2 + f2*i, centered f*i pixels away at angle f3 degrees.
 */
package app.livingroom;

import android.graphics.Path;
import android.graphics.RectF;

public final class PillPathFactory {
    public static Path createPillPath(float f, float f2, float f3, int i) {
        RectF rectF = new RectF(0.0f, 0.0f, i, i);
        Path path = new Path();
        float height = rectF.height() / 2.0f;
        float f4 = 2.0f * f2 * height;
        float f5 = 2.0f * f * height;
        path.reset();
        double d = height + f4;
        double d2 = height;
        double abs = Math.abs(f5);
        float computeArcAngle = ArcMath.computeArcAngle(d, d2, abs);
        // A negative f shifts the second circle the opposite way, so both arc starts turn by 180.
        float f6 = f < 0.0f ? 180 : 0;
        path.addArc(rectF, f6 + computeArcAngle + f3, 360.0f - (2.0f * computeArcAngle));
        double radians = Math.toRadians(f3);
        rectF.offset(((float) Math.cos(radians)) * f5, ((float) Math.sin(radians)) * f5);
        rectF.inset(-f4, -f4);
        float computeArcAngle2 = ArcMath.computeArcAngle(d2, d, abs);
        path.arcTo(rectF, 180.0f + computeArcAngle2 + f6 + f3, (-2.0f) * computeArcAngle2);
        path.close();
        return path;
    }
}
