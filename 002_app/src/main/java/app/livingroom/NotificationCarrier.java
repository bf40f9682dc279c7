package app.livingroom;

/** A notifications host that carries the loggers its items log with. */
public interface NotificationCarrier {
    LoggingBundle getLoggingBundle();
}
