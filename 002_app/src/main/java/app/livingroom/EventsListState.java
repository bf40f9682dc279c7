package app.livingroom;

/**
 * Whether the events list shows: the item bound last and the flags that allow it (forceShow shows
 * it over a story, showAll shows sponsored items too).
 */
public class EventsListState {
    public EventsListItem currentItem;
    public boolean forceShow;
    public boolean showAll;
    public boolean isLive;
    public boolean hideWhenEmpty;
}
