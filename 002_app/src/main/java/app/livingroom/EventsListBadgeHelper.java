package app.livingroom;

public class EventsListBadgeHelper {
    public boolean highlighted;
    public Object activeBadge;
    public Object features;
    public Object inactiveBadge;

}
