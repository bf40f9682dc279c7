package com.facebook.analytics;

/**
 * The sampling rates of analytics events, as the server sends them: the share of each event kept.
 * Until a config arrives every event is kept.
 */
public final class NewAnalyticsSamplingPolicyConfig {
    public final java.util.Map<String, Integer> sampleRates = new java.util.HashMap<>();

    /** One in how many events of this name is kept; 1 keeps them all. */
    public final synchronized int getSampleRate(String eventName) {
        Integer rate = this.sampleRates.get(eventName);
        return rate == null ? 1 : rate;
    }
}
