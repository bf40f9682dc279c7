/*
 * Tension and friction pairs, each building its own config; PAGING and DEFAULT match, while
 * WHEEL_OF_FORTUNE uses a lower tension of 30.
 */
package app.livingroom;

public enum SpringPreset {
    PAGING(40.0, 9.2),
    WHEEL_OF_FORTUNE(30.0, 9.2),
    DEFAULT(40.0, 9.2);

    public final SpringConfig3 DEFAULT_SPRING_CONFIG;

    private SpringPreset(double tension, double friction) {
        this.DEFAULT_SPRING_CONFIG = new SpringConfig3(tension, friction);
    }
}
