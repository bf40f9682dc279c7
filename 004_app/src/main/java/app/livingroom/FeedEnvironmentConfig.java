/*
 * Carries one surface string, set once at construction and never changed.
 */
package app.livingroom;

public class FeedEnvironmentConfig {
    public final String surface;

    public FeedEnvironmentConfig(String surface) {
        this.surface = surface;
    }
}
