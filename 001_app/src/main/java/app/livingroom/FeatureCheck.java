/*
 * A feature check that is off unless a subclass overrides isEnabled.
 */
package app.livingroom;

public class FeatureCheck {
    public boolean isEnabled() {
        return false;
    }
}
