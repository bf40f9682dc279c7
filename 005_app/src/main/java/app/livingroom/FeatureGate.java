/*
 * Reports a feature as off: isEnabled returns false on every call.
 */
package app.livingroom;

public final class FeatureGate {
    public static boolean isEnabled() {
        return false;
    }
}
