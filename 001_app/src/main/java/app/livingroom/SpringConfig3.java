/*
 * Builds spring configs, turning input values into internal tension and friction.
 */
package app.livingroom;

public final class SpringConfig3 {
    public double friction;
    public double tension;

    public SpringConfig3(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    public static SpringConfig3 fromOrigamiValues(double tension, double friction) {
        SpringValueCalculator calculator = new SpringValueCalculator(tension, friction);
        // The calculator's outputs go through fromRawValues, which scales them again.
        return fromRawValues(calculator.tension, calculator.friction);
    }

    public static SpringConfig3 fromRawValues(double tension, double friction) {
        // Tension becomes (t − 30) × 3.62 + 194 and friction goes through ValueScaler: (10, 220)
        // gives 121.6 and 661.
        return new SpringConfig3((tension - 30.0d) * 3.62d + 194.0d, ValueScaler.convertValue(friction));
    }

    /** A spring from Origami tension and friction, the values designers give. */
    public static SpringConfig3 create(double tension, double friction) {
        return fromRawValues(tension, friction);
    }
}
