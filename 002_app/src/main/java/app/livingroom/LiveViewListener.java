package app.livingroom;

import java.util.List;

/** The view a live comment feed is shown in: it takes the feed's items as they come due. */
public interface LiveViewListener {
    void addItem(OrderedItem item);

    void addItems(List items);

    void addHeader(ReplaySectionHeader header);

    void clearItems();

    void reset();

    /** Whether the comment is hidden from this viewer, such as one by a blocked author. */
    boolean isBlocked(CommentItem comment);

    void onVideoChanged();

    /** Takes a page of items a fetch brought in. */
    default void deliver(List items) {
        addItems(items);
    }
}
