/*
 * Precomputes, from a CubicCurve's x and y values, the power-series coefficients of position and
 * derivative through the two basis matrices, then evaluates them at any parameter t.
 */
package app.livingroom;

import android.opengl.Matrix;

public final class CurvePolynomial {

    public final float[] coefficients = new float[16];
    public final float[] transposedCoefficients = new float[16];

    public CurvePolynomial(CubicCurve curve) {
        // coefficients holds four groups of four: x position, y position, x derivative, y
        // derivative; the transpose lets one matrix-vector product against [1, t, t², t³] give all
        // four values at once.
        Matrix.multiplyMV(this.coefficients, 0, CubicCurve.HERMITE_BASIS, 0, curve.xCoords, 0);
        Matrix.multiplyMV(this.coefficients, 4, CubicCurve.HERMITE_BASIS, 0, curve.yCoords, 0);
        Matrix.multiplyMV(this.coefficients, 8, CubicCurve.HERMITE_DERIVATIVE_BASIS, 0, curve.xCoords, 0);
        Matrix.multiplyMV(this.coefficients, 12, CubicCurve.HERMITE_DERIVATIVE_BASIS, 0, curve.yCoords, 0);
        Matrix.transposeM(this.transposedCoefficients, 0, this.coefficients, 0);
    }

    // Writes position (x, y) and derivative (dx, dy) at t into out.
    public final void evaluate(float t, float[] out) {
        float tSquared = t * t;
        float tCubed = t * tSquared;
        // For t = 0.5 the vector is [1, 0.5, 0.25, 0.125].
        float[] powers = new float[]{1.0F, t, tSquared, tCubed};
        Matrix.multiplyMV(out, 0, this.transposedCoefficients, 0, powers, 0);
    }
}
