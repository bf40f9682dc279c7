package com.facebook.xanalytics;

/**
 * Where the cross-platform analytics library sends its events and counters.
 */
public interface XAnalyticsAdapter {
    void logEvent(String marker, String extraData, String unusedExtra1, boolean isRandomlySampled, double unusedValue3);

    void flush();

    boolean shouldLog(String marker);

    String getStructureSamplingConfig(String key);

    void logCounter(String counterName, double value);

    void logEventBypassSampling(String marker, String extraData);

    void cleanup();
}
