package app.livingroom;

public final class ArcMath {
    private ArcMath() {
    }

    /**
     * The angle in degrees, in a triangle with sides a, b and c, that lies opposite side a (law of
     * cosines). For two circles of radii a and b whose centres are c apart, it is the half-angle at
     * the centre of the b circle between the centre line and a crossing point. Circles that do not
     * cross give 0 or 180.
     */
    public static float computeArcAngle(double a, double b, double c) {
        double cos = ((b * b) + (c * c) - (a * a)) / (2.0d * b * c);
        return (float) Math.toDegrees(Math.acos(Math.max(-1.0d, Math.min(1.0d, cos))));
    }
}
