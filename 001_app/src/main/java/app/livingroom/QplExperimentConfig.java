package app.livingroom;

/**
 * Experiment settings that QuickPerformanceLoggerImpl reads for every marker: which markers the
 * experiment covers and how sampling and marker state are bent for the others.
 */
public interface QplExperimentConfig {
    boolean shouldAlwaysSample();

    boolean shouldSampleUnconfigured();

    boolean shouldDisableMarkers();

    boolean shouldFakeMarkerState();

    boolean getFakedMarkerState();

    /** Comma-separated marker ids that the experiment leaves untouched, or null. */
    String getExperimentMarkerIds();
}
