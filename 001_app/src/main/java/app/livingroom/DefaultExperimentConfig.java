/*
 * Implements QplExperimentConfig with every switch off: no forced or unconfigured sampling, no
 * disabled markers, no faked marker state, and a null marker-id list.
 */
package app.livingroom;

/**
 * The configuration outside any experiment: normal sampling, no disabled or faked markers.
 */
public final class DefaultExperimentConfig implements QplExperimentConfig {
    @Override
    public boolean shouldAlwaysSample() {
        return false;
    }

    @Override
    public boolean shouldSampleUnconfigured() {
        return false;
    }

    @Override
    public boolean shouldDisableMarkers() {
        return false;
    }

    @Override
    public boolean shouldFakeMarkerState() {
        return false;
    }

    @Override
    public boolean getFakedMarkerState() {
        return false;
    }

    @Override
    public String getExperimentMarkerIds() {
        // Callers must cope with null here, as no id string is given.
        return null;
    }
}
