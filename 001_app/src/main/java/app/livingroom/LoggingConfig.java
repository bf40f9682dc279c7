package app.livingroom;

/** How a call logs: whether it logs time series, and at which level (the process-wide config is instance). */
public class LoggingConfig {
    public static LoggingConfig instance = new LoggingConfig();
    public boolean useTimeSeriesLogging;
    public int logLevel;

    public int getLogLevel() {
        return this.logLevel;
    }

    public LoggingConfig deepCopy() {
        LoggingConfig copy = new LoggingConfig();
        copy.useTimeSeriesLogging = this.useTimeSeriesLogging;
        copy.logLevel = this.logLevel;
        return copy;
    }
}
