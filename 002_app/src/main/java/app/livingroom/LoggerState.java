package app.livingroom;

/**
 * What a duration logger's start and stop handlers share: when the measured span started, 0 while
 * none is running.
 */
public final class LoggerState {
    public long startTime;
}
