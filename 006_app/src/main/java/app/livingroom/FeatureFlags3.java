/*
 * Holds one global on/off switch, visible across threads, initially off.
 */
package app.livingroom;

public final class FeatureFlags3 {
    public static volatile boolean enabled = false;
}
