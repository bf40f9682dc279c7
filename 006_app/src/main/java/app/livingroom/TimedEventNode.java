package app.livingroom;

/** An event with a start and an end time, an organizer, and whether its tickets can be refunded. */
public interface TimedEventNode {
    long getStartTimeMs();

    long getEndTimeMs();

    Object getOrganizerModel();

    boolean isRefundable();
}
