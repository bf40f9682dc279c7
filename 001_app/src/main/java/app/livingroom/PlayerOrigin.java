package app.livingroom;

/** Where a video player was opened from: the surface and the part of it. */
public final class PlayerOrigin {
    public static final PlayerOrigin DEFAULT = new PlayerOrigin("unknown", "default");
    public static final PlayerOrigin UNKNOWN = DEFAULT;

    public final String origin;
    public final String subOrigin;
    /** The surface, under the names its readers use. */
    public final String name;
    public final String surface;
    public final String value;

    public PlayerOrigin(String origin, String subOrigin) {
        this.origin = origin;
        this.subOrigin = subOrigin;
        this.name = origin;
        this.surface = origin;
        this.value = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerOrigin)) {
            return false;
        }
        PlayerOrigin other = (PlayerOrigin) obj;
        return ArgumentChecks.equal(origin, other.origin) && ArgumentChecks.equal(subOrigin, other.subOrigin);
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.hash(ArgumentChecks.hash(1, origin), subOrigin);
    }

    @Override
    public final String toString() {
        return origin + "::" + subOrigin;
    }
}
