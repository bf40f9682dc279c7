/*
 * Converts a tension and friction pair. Tension is mapped linearly, and friction blends 0.01 with
 * a cubic base friction, chosen by tension band, in proportion to the scaled friction input.
 */
package app.livingroom;

public final class SpringValueCalculator {
    public final double friction;

    public final double tension;

    public SpringValueCalculator(double origamiTension, double origamiFriction) {
        double range = 20.0d - 0.0d;
        double normalizedFriction = (0.8d - 0.0d) * ((origamiFriction / 1.7d - 0.0d) / range) + 0.0d;
        // Maps t to 199.5 × (t / 1.7) / 20 + 0.5, so t 0 gives 0.5, which falls in the first band.
        this.tension = (200.0d - 0.5d) * ((origamiTension / 1.7d - 0.0d) / range) + 0.5d;
        // piecewise cubic friction curve for the computed tension
        double baseFriction = 0.0d;
        if (this.tension <= 18.0d) {
            baseFriction = 0.0007d * Math.pow(this.tension, 3.0d) - 0.031d * Math.pow(this.tension, 2.0d) + 0.64d * this.tension + 1.28d;
        } else if (this.tension > 18.0d && this.tension <= 44.0d) {
            baseFriction = 4.4E-5d * Math.pow(this.tension, 3.0d) - 0.006d * Math.pow(this.tension, 2.0d) + 0.36d * this.tension + 2.0d;
        } else if (this.tension > 44.0d) {
            baseFriction = 4.5E-7d * Math.pow(this.tension, 3.0d) - 0.000332d * Math.pow(this.tension, 2.0d) + 0.1078d * this.tension + 5.84d;
        } else {
            assert false;
        }
        // curve = 2n − n² is 0 when n is 0 and grows with n up to 1, so a friction input of 0
        // yields the base friction alone.
        double curve = 2.0d * normalizedFriction - normalizedFriction * normalizedFriction;
        this.friction = curve * 0.01d + (1.0d - curve) * baseFriction;
    }
}
