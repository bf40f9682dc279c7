/*
 * Holds only the legacy mobile config passed to its constructor.
 */
package app.livingroom;

public final class PromoTrackerHolder {
    public final LegacyMobileConfig deprecatedMobileConfig;

    public PromoTrackerHolder(LegacyMobileConfig deprecatedMobileConfig) {
        this.deprecatedMobileConfig = deprecatedMobileConfig;
    }
}
