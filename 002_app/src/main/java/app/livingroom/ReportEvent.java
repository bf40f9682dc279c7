package app.livingroom;

/**
 * A report's outcome: the report id and the message to show. The report list's items take both,
 * and the video player's report plugin answers it with a ReportRequestEvent.
 */
public final class ReportEvent implements Event {
    public final long id;
    public final String message;

    public ReportEvent(long id, String message) {
        this.id = id;
        this.message = message;
    }
}
