package app.livingroom;

/** What a profile card reports to: the data controller of the screen showing it and the profile it shows. */
public final class EventListenerAdapter {
    public final FriendListDataController controller;
    public final BadgeSelectorResponse profile;

    public EventListenerAdapter(FriendListDataController controller, BadgeSelectorResponse profile) {
        this.controller = controller;
        this.profile = profile;
    }
}
