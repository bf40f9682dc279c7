package app.livingroom;

/**
 * Logs image loads for analytics; a logging image pipeline holds one beside its event logger.
 */
public interface ImageAnalyticsLogger {
}
