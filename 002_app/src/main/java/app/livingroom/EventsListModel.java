package app.livingroom;

/** What the events list is bound to: the item shown and the comment context it belongs to. */
public class EventsListModel {
    public final EventsListItem item;
    public final LiveCommentContext context;

    public EventsListModel(EventsListItem item, LiveCommentContext context) {
        this.item = item;
        this.context = context;
    }
}
