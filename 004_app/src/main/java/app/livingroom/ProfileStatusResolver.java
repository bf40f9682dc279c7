package app.livingroom;

/** The status a message is sent with from a profile's subsurface: the subsurface itself, or "unknown". */
public final class ProfileStatusResolver {
    public String resolve(String subsurface) {
        return subsurface == null ? "unknown" : subsurface;
    }
}
