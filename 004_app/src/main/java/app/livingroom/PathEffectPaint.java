/*
 * Value holder for several floats, int bounds, a PathEffect and an intervals array, with equality
 * and hashing by field value.
 */
package app.livingroom;

import android.graphics.PathEffect;

import java.util.Arrays;

public final class PathEffectPaint
{
    public float radiusX;
    public float x;
    public int bottom;
    public float[] intervals;
    public float radiusY;
    public int top;
    public int right;
    public int left;
    public PathEffect pathEffect;
    public float y;
    
    /**
     * Floats are compared with !=, so 0.0f and -0.0f count as equal; pathEffect uses its own
     * equals with null allowed, and intervals is compared by content.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final PathEffectPaint pathEffectPaint = (PathEffectPaint)o;
        if (pathEffectPaint.y != this.y) {
            return false;
        }
        if (pathEffectPaint.radiusY != this.radiusY) {
            return false;
        }
        if (pathEffectPaint.radiusX != this.radiusX) {
            return false;
        }
        if (pathEffectPaint.x != this.x) {
            return false;
        }
        if (this.top != pathEffectPaint.top) {
            return false;
        }
        if (this.bottom != pathEffectPaint.bottom) {
            return false;
        }
        if (this.right != pathEffectPaint.right) {
            return false;
        }
        if (this.left != pathEffectPaint.left) {
            return false;
        }
        if (!NullSafeEquals.equalsNullSafe(this.pathEffect, pathEffectPaint.pathEffect)) {
            return false;
        }
        if (!Arrays.equals(this.intervals, pathEffectPaint.intervals)) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // Each float is truncated to int before mixing, so 1.2f and 1.7f hash the same while
        // equals still tells them apart; equal fields always give equal hashes.
        final int n = ((((((((int)this.y * 31 + (int)this.radiusY) * 31 + (int)this.radiusX) * 31 + (int)this.x) * 31 + this.top) * 31 + this.bottom) * 31 + this.right) * 31 + this.left) * 31;
        final PathEffect pathEffect = this.pathEffect;
        int hashCode;
        if (pathEffect != null) {
            hashCode = pathEffect.hashCode();
        }
        else {
            hashCode = 0;
        }
        // A null pathEffect contributes 0, and a null intervals array hashes to 0 through
        // Arrays.hashCode.
        return (n + hashCode) * 31 + Arrays.hashCode(this.intervals);
    }
}
