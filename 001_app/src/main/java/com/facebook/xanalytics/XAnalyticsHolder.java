package com.facebook.xanalytics;

/**
 * The cross-platform analytics object that the native libraries log through. Its native half is not
 * in this build; the holder keeps the adapter by which their events reach the app's analytics.
 */
public class XAnalyticsHolder {
    public final XAnalyticsAdapter adapter;

    public XAnalyticsHolder(XAnalyticsAdapter adapter) {
        this.adapter = adapter;
    }
}
