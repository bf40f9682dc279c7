package app.livingroom;

/**
 * Player event announcing a change of the live announcement state, with the control it came from.
 */
public final class AnnouncementEvent extends BasePlayerEvent {
    public final Integer state;
    public final String source;

    public AnnouncementEvent(Integer state, String source) {
        this.state = state;
        this.source = source;
    }
}
