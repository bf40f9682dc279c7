/*
 * Carries one fixed set of radio readings as plain final fields, with no logic of its own.
 * ProxygenRadioMeter.getSnapshot builds one with every value set to 0.
 */
package com.facebook.proxygen;

/** One reading of the radio meter: radio time and traffic for MQTT, for HTTP and in all. */
public class ProxygenRadioMeter$Metrics {
    /**
     * Times are in milliseconds and byte counts are longs, while request and wakeup counts are
     * ints.
     */
    public final long mqttActiveRadioTimeMs;
    public final long mqttTailRadioTimeMs;
    public final long mqttUpBytes;
    public final long mqttDownBytes;
    public final int mqttRequestCount;
    public final int mqttWakeupCount;
    public final long httpActiveRadioTimeMs;
    public final long httpTailRadioTimeMs;
    public final long httpUpBytes;
    public final long httpDownBytes;
    public final int httpRequestCount;
    public final int httpWakeupCount;
    public final long totalActiveRadioTimeMs;
    public final long totalTailRadioTimeMs;

    /**
     * Takes fourteen values by position in field order: six for MQTT, then six for HTTP with the
     * same layout, then the two totals. Neighbours of the same type, such as the up and down byte
     * counts, can be swapped without a compile error.
     */
    public ProxygenRadioMeter$Metrics(long mqttActiveRadioTimeMs, long mqttTailRadioTimeMs, long mqttUpBytes, long mqttDownBytes, int mqttRequestCount, int mqttWakeupCount, long httpActiveRadioTimeMs, long httpTailRadioTimeMs, long httpUpBytes, long httpDownBytes, int httpRequestCount, int httpWakeupCount, long totalActiveRadioTimeMs, long totalTailRadioTimeMs) {
        this.mqttActiveRadioTimeMs = mqttActiveRadioTimeMs;
        this.mqttTailRadioTimeMs = mqttTailRadioTimeMs;
        this.mqttUpBytes = mqttUpBytes;
        this.mqttDownBytes = mqttDownBytes;
        this.mqttRequestCount = mqttRequestCount;
        this.mqttWakeupCount = mqttWakeupCount;
        this.httpActiveRadioTimeMs = httpActiveRadioTimeMs;
        this.httpTailRadioTimeMs = httpTailRadioTimeMs;
        this.httpUpBytes = httpUpBytes;
        this.httpDownBytes = httpDownBytes;
        this.httpRequestCount = httpRequestCount;
        this.httpWakeupCount = httpWakeupCount;
        this.totalActiveRadioTimeMs = totalActiveRadioTimeMs;
        this.totalTailRadioTimeMs = totalTailRadioTimeMs;
    }
}
