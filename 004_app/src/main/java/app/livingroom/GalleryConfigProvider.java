package app.livingroom;

/**
 * Holds the media gallery's config state; the gallery is present, so its status is ENABLED.
 */
public final class GalleryConfigProvider {
    /** The gallery config: its status is one of VisibilityState's ENABLED and DISABLED. */
    public static final class State {
        public final Integer status;

        public State(Integer status) {
            this.status = status;
        }
    }

    private final State state = new State(VisibilityState.ENABLED);

    public static GalleryConfigProvider get(InjectorContext injectorContext) {
        return new GalleryConfigProvider();
    }

    public final State getState() {
        return this.state;
    }
}
