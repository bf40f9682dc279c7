package app.livingroom;

import android.graphics.LinearGradient;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Makes a linear gradient between two points given as fractions of the drawable's size, so (0, 0)
 * to (0, 1) runs from the top edge to the bottom edge whatever the size.
 */
public final class LinearGradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final PointF startPoint;
    public final PointF endPoint;
    public final int[] colors;
    public final float[] positions;

    public LinearGradientShaderFactory(PointF startPoint, PointF endPoint, int[] colors, float[] positions) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colors = colors;
        this.positions = positions;
    }

    @Override
    public final Shader resize(int width, int height) {
        return new LinearGradient(this.startPoint.x * width, this.startPoint.y * height, this.endPoint.x * width, this.endPoint.y * height, this.colors, this.positions, Shader.TileMode.CLAMP);
    }
}
