package app.livingroom;

/**
 * The marker heading a thread's list with the order its messages are shown in, and the label of a
 * one-to-one thread.
 */
public final class ThreadMarkerMessage extends Message2 {
    public final int sortOrder;
    public final String label;

    public ThreadMarkerMessage(SortOrderMarkerBuilder builder) {
        super(builder);
        this.sortOrder = builder.sortOrder;
        this.label = builder.label;
    }

    @Override
    public final MessageBuilder toBuilder() {
        SortOrderMarkerBuilder builder = new SortOrderMarkerBuilder(this);
        builder.sortOrder = this.sortOrder;
        builder.label = this.label;
        return builder;
    }
}
