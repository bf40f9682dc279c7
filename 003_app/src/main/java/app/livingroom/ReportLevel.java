package app.livingroom;

/**
 * How serious a reported soft error is.
 */
public enum ReportLevel {
    WARNING,
    ERROR
}
