package app.livingroom;

/** Names where a living room's queue comes from, for its queue bar. */
public interface QueueSourceFormatter {
    /** The label of the source, or null when there is none to show. */
    String format(LiveCommentContext context);
}
