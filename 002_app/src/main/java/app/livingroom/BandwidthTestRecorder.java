/*
 * Wraps one BugReporterSpeedTest so the bandwidth task can publish its measurements into that
 * object's result.
 */
package app.livingroom;

public final class BandwidthTestRecorder {
    public final BugReporterSpeedTest state;

    public BandwidthTestRecorder(BugReporterSpeedTest bugReporterSpeedTest) {
        this.state = bugReporterSpeedTest;
    }
}
