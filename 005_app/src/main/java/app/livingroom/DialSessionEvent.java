package app.livingroom;

/** The TV reports the session it now plays, as the JSON its app sends. */
public final class DialSessionEvent extends DialEvent {
    public final String sessionData;

    public DialSessionEvent(String sessionData) {
        super(null);
        this.sessionData = sessionData;
    }

    @Override
    public final DialMessageType getType() {
        return DialMessageType.SESSION;
    }
}
