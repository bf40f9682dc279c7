package app.livingroom;

/**
 * A cast receiver that discovery found: its id, its name and the session that connects to it.
 */
public final class CastDeviceEntry {
    public final String id;
    public final String name;
    private final CastDeviceSession session;

    public CastDeviceEntry(String id, String name, CastDeviceSession session) {
        this.id = id;
        this.name = name;
        this.session = session;
    }

    public CastDeviceSession getSession() {
        return this.session;
    }
}
