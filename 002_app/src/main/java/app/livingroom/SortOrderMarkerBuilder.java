package app.livingroom;

/** Builds the sort order marker; it has one id and sorts before every message of its thread. */
public final class SortOrderMarkerBuilder extends MessageBuilder {
    public int sortOrder;
    public String label;

    public SortOrderMarkerBuilder() {
        this.id = "thread_sort_order_marker";
        this.messageId = "thread_sort_order_marker";
        this.timestamp = Long.MIN_VALUE;
    }

    SortOrderMarkerBuilder(ThreadMarkerMessage marker) {
        super(marker);
    }

    @Override
    public final Message2 build() {
        return new ThreadMarkerMessage(this);
    }
}
