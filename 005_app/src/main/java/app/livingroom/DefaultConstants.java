/*
 * Holds the shared string constant "default", assigned in a static initializer.
 */
package app.livingroom;

public final class DefaultConstants {
    public static final String DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = "default";
    }
}
