/*
 * Single-method contract for asking whether a feature is switched on.
 */
package app.livingroom;

public interface FeatureToggle {
    boolean isEnabled();
}
