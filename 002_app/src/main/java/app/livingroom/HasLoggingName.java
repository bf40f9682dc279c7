package app.livingroom;

/**
 * A value that names itself in logging.
 */
public interface HasLoggingName {
    String getLoggingName();
}
