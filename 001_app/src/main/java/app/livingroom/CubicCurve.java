/*
 * Represents one cubic segment as four x and four y control values, turned at construction into a
 * CurvePolynomial that yields position and slope for a parameter t. The second constructor chains
 * a segment onto a previous one by reusing that segment's last two values. getArcLength
 * approximates the length by sampling the polynomial along t and caches the sum.
 */
package app.livingroom;

import android.graphics.PointF;

import com.facebook.videocodec.effects.renderers.doodle.dynamics.Point2;

public final class CubicCurve {

    /**
     * Ten chords measure the arc length, so STEP is 0.1.
     */
    private static final int SEGMENTS = 10;
    private static final float STEP = 1.0F / SEGMENTS;
    // Hermite basis matrix (column-major).
    public static final float[] HERMITE_BASIS = {
            1.0F, 0.0F, -3.0F, 2.0F,
            0.0F, 1.0F, -2.0F, 1.0F,
            0.0F, 0.0F, -1.0F, 1.0F,
            0.0F, 0.0F, 3.0F, -2.0F
    };
    // First derivative of the Hermite basis matrix (column-major).
    public static final float[] HERMITE_DERIVATIVE_BASIS = {
            0.0F, -6.0F, 6.0F, 0.0F,
            1.0F, -4.0F, 3.0F, 0.0F,
            0.0F, -2.0F, 3.0F, 0.0F,
            0.0F, 6.0F, -6.0F, 0.0F
    };
    public final CurvePolynomial polynomial;
    /**
     * -1 marks the length as not yet computed; any computed length is at least 0, so the first
     * result is cached.
     */
    private float arcLength = -1.0F;
    public final float[] xCoords;
    public final float[] yCoords;

    /**
     * Returns the approximate arc length of this curve.
     */
    public final float getArcLength() {
        if (this.arcLength >= 0.0F) {
            return this.arcLength;
        }
        PointF previous = new Point2();
        PointF current = new Point2();
        float length = 0.0F;
        float t = 0.0F;
        CurvePolynomial poly = this.polynomial;
        // The position lands in the first four entries of coefficients; evaluate reads only
        // transposedCoefficients, so later evaluations give the same results.
        poly.evaluate(0.0F, poly.coefficients);
        float[] values = poly.coefficients;
        previous.set(values[0], values[1]);

        // The loop runs 11 times with t = 0, 0.1, ..., 1.0; the first pass measures from the t = 0
        // point to itself and adds zero, leaving 10 chords summed.
        for (int i = 0; i <= SEGMENTS; ++i) {
            poly = this.polynomial;
            poly.evaluate(t, poly.coefficients);
            values = poly.coefficients;
            current.set(values[0], values[1]);
            float dx = previous.x - current.x;
            float dy = previous.y - current.y;
            length += (float) Math.sqrt(dx * dx + dy * dy);
            t += STEP;
            // Swapping reuses the two point objects instead of allocating new ones each pass.
            PointF swap = previous;
            previous = current;
            current = swap;
        }

        this.arcLength = length;
        return this.arcLength;
    }

    public CubicCurve(CubicCurve previousCurve, PointF end, PointF endTangent) {
        // The previous curve's fourth value becomes this segment's first and its third value this
        // one's second; endTangent and end fill the last two.
        this.xCoords = new float[]{previousCurve.xCoords[3], previousCurve.xCoords[2], endTangent.x, end.x};
        this.yCoords = new float[]{previousCurve.yCoords[3], previousCurve.yCoords[2], endTangent.y, end.y};
        this.polynomial = new CurvePolynomial(this);
    }

    public CubicCurve(PointF first, PointF second, PointF third, PointF fourth) {
        this.xCoords = new float[]{first.x, second.x, third.x, fourth.x};
        this.yCoords = new float[]{first.y, second.y, third.y, fourth.y};
        this.polynomial = new CurvePolynomial(this);
    }
}
