package app.livingroom;

public class EventsListBadgeHelper {
    public boolean highlighted;
    public Object activeBadge;
    /** The flags the badges are read from. */
    public LiveConfig features;
    public Object inactiveBadge;

}
