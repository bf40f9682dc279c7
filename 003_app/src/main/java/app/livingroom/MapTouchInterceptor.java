package app.livingroom;

/**
 * Set on a map container to learn that a touch went to the map: the container marks its target
 * when it sees one.
 */
public final class MapTouchInterceptor {
    public final Target target;

    public MapTouchInterceptor(Target target) {
        this.target = target;
    }

    /** What a touch on the map is marked on. */
    public static class Target {
        public boolean touchIntercepted;
    }
}
