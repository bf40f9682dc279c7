package app.livingroom;

/**
 * One entry of a report list; a report event hands every item the event id and its message.
 */
public interface ReportItem {
    void update(String id, String message);
}
