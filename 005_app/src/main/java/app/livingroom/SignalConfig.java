package app.livingroom;

/**
 * The signal collector's settings: whether a detection session records touches from the start,
 * whether monitoring turns it on, whether the device attitude is tracked, and the reporting config
 * the crash reporter is handed.
 */
public final class SignalConfig {
    public final boolean sessionEnabled;
    public final boolean monitoringEnabled;
    public final boolean attitudeEnabled;
    public final String reportingConfig;

    public SignalConfig(boolean sessionEnabled, boolean monitoringEnabled, boolean attitudeEnabled, String reportingConfig) {
        this.sessionEnabled = sessionEnabled;
        this.monitoringEnabled = monitoringEnabled;
        this.attitudeEnabled = attitudeEnabled;
        this.reportingConfig = reportingConfig;
    }
}
