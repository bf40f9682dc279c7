package app.livingroom;

/**
 * The signal collector's settings: whether a detection session records touches from the start,
 * whether monitoring turns it on, whether the device attitude is tracked, and the reporting config
 * the crash reporter is handed; for the signal request: whether it is sent and its data collected,
 * the endpoint it goes to, the share of requests padded and the padding's length, and the callback
 * that receives the answers. The request settings stay off until the detector's settings set them.
 */
public final class SignalConfig {
    public final boolean sessionEnabled;
    public final boolean monitoringEnabled;
    public final boolean attitudeEnabled;
    public final String reportingConfig;
    public boolean enabled;
    public boolean dataEnabled;
    public String endpointUrl;
    public boolean paddingEnabled;
    /** The percentage of requests that get the padding. */
    public double sampleRate;
    public int paddingLength;
    public SignalCallback callback;

    public SignalConfig(boolean sessionEnabled, boolean monitoringEnabled, boolean attitudeEnabled, String reportingConfig) {
        this.sessionEnabled = sessionEnabled;
        this.monitoringEnabled = monitoringEnabled;
        this.attitudeEnabled = attitudeEnabled;
        this.reportingConfig = reportingConfig;
    }
}
