package app.livingroom;

/**
 * Its class monitor is the lock that the offline video loggers share.
 */
public final class LoggerLock {
    private LoggerLock() {
    }
}
