/*
 * Describes how an image's corners are rounded, as a circle flag plus four radii. Every instance
 * comes from one private constructor, through the constants or the static factories, and instances
 * compare by value.
 */
package app.livingroom;

import java.util.Arrays;

/**
 * How round an image's corners are, in pixels: top left, top right, bottom right, bottom left.
 * CIRCLE rounds the image into a circle whatever its size.
 */
public final class CornerRadii {
    public static final CornerRadii DEFAULT = new CornerRadii(false, 0f, 0f, 0f, 0f);
    /**
     * Its radii are all zero, as DEFAULT's are, so only the flag tells the two apart in equals and
     * hashCode.
     */
    public static final CornerRadii CIRCLE = new CornerRadii(true, 0f, 0f, 0f, 0f);

    public final boolean roundAsCircle;
    public final float[] radii;

    private CornerRadii(boolean roundAsCircle, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.roundAsCircle = roundAsCircle;
        // The order of this array decides both equality and the hash. Corners given in a different
        // order make an unequal value.
        this.radii = new float[] {topLeft, topRight, bottomRight, bottomLeft};
    }

    public static CornerRadii of(float radius) {
        return new CornerRadii(false, radius, radius, radius, radius);
    }

    public static CornerRadii of(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return new CornerRadii(false, topLeft, topRight, bottomRight, bottomLeft);
    }

    public static CornerRadii ofAll(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        return of(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static CornerRadii uniform(float radius) {
        return of(radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerRadii && ((CornerRadii) o).roundAsCircle == roundAsCircle
                && Arrays.equals(((CornerRadii) o).radii, radii);
    }

    @Override
    public int hashCode() {
        // Worked case: four 0f radii hash to 923521, so DEFAULT hashes to 31 * 923521 = 28629151
        // and CIRCLE to 28629152.
        return 31 * Arrays.hashCode(radii) + (roundAsCircle ? 1 : 0);
    }
}
