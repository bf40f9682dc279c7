/*
 * Holds a spring's tension and friction as an immutable value with value equality, so configs can
 * serve as map keys or be compared.
 */
package app.livingroom;

/** How stiff a spring animation is (tension, or stiffness) and how fast it settles (friction, or damping). */
public class SpringConfig {
    public final double tension;
    public final double friction;

    public SpringConfig(double tension, double friction) {
        this.tension = tension;
        this.friction = friction;
    }

    /**
     * This factory and fromTensionAndFriction build the same config from the same two arguments.
     */
    public static SpringConfig create(double tension, double friction) {
        return new SpringConfig(tension, friction);
    }

    public static SpringConfig fromTensionAndFriction(double tension, double friction) {
        return new SpringConfig(tension, friction);
    }

    @Override
    public boolean equals(Object o) {
        // The doubles are compared with ==, so two configs are equal only when both numbers match
        // exactly.
        return o instanceof SpringConfig && ((SpringConfig) o).tension == tension && ((SpringConfig) o).friction == friction;
    }

    @Override
    public int hashCode() {
        // The tension hash is multiplied by 31 so that swapping the two values usually changes the
        // result.
        return Double.hashCode(tension) * 31 + Double.hashCode(friction);
    }
}
