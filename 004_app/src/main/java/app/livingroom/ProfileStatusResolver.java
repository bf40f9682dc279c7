package app.livingroom;

/** The status a message is sent with from a profile's subsurface: the subsurface itself, or "unknown". */
public final class ProfileStatusResolver {
    public String resolve(String subsurface) {
        return subsurface == null ? "unknown" : subsurface;
    }

    /** Whether an action on a profile asks for the interested tab's new badge count: only from that tab. */
    public boolean fetchesBadgeCount(String tab) {
        return "INTERESTED_TAB".equals(tab);
    }
}
