/*
 * Exposes the LoggerState that VpvDurationLoggingComponent starts and stops duration logging on.
 */
package app.livingroom;

public interface DurationLoggerHost {
    LoggerState getLoggerState();
}
