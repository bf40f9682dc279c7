package app.livingroom;

/**
 * An event a logger can send: the logging id it is filed under and the name it is logged as.
 */
public interface LoggableEvent {
    Integer getLoggingId();

    String getName();
}
