package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * One sample a learning loop logs: its feature maps by kind, when it was taken, its weight and the
 * label's own timestamp (-1 marks a tentative label).
 */
public final class AnalyticsSample {
    public final ImmutableMap<String, Boolean> booleanValues;
    public final ImmutableMap<String, Float> floatValues;
    public final ImmutableMap<String, String> stringValues;
    public final ImmutableMap<String, Long> longValues;
    public final long timestampMs;
    public final double weight;
    public final Long labelTimestamp;
    public final String sourceId;

    public AnalyticsSample(ImmutableMap<String, Boolean> booleanValues, ImmutableMap<String, Float> floatValues,
                           ImmutableMap<String, String> stringValues, ImmutableMap<String, Long> longValues,
                           long timestampMs, double weight, Long labelTimestamp, String sourceId) {
        this.booleanValues = booleanValues;
        this.floatValues = floatValues;
        this.stringValues = stringValues;
        this.longValues = longValues;
        this.timestampMs = timestampMs;
        this.weight = weight;
        this.labelTimestamp = labelTimestamp;
        this.sourceId = sourceId;
    }
}
