/*
 * Mutable record of one bandwidth measurement: connect latency, bytes and milliseconds
 * transferred, the derived bits per second, per-read samples, a location tag and an error message.
 */
package app.livingroom;

import java.util.List;

public final class BandwidthTestResult {
    public long latencyMillis;
    public long totalBps;
    public long totalBytes;
    public long totalBytesMillis;
    public String location;
    public List samples;
    public long totalSinceStartMillis;
    public String error;

    public BandwidthTestResult() {
    }

    /**
     * Copies every field; samples is assigned by reference, so the copy and the source share the
     * same list object.
     */
    public BandwidthTestResult(BandwidthTestResult bugReportSpeedTestResult) {
        this.location = bugReportSpeedTestResult.location;
        this.latencyMillis = bugReportSpeedTestResult.latencyMillis;
        this.totalSinceStartMillis = bugReportSpeedTestResult.totalSinceStartMillis;
        this.samples = bugReportSpeedTestResult.samples;
        this.totalBytes = bugReportSpeedTestResult.totalBytes;
        this.totalBytesMillis = bugReportSpeedTestResult.totalBytesMillis;
        this.totalBps = bugReportSpeedTestResult.totalBps;
        this.error = bugReportSpeedTestResult.error;
    }
}
