package app.livingroom;

/**
 * Handles what happens on a person's row and tracks its impression. A row that is detached from
 * its window is not counted as seen.
 */
public class FriendRowActionHandler {
    public final ImpressionState state = new ImpressionState();
    public final InjectorLike injector;

    public FriendRowActionHandler(InjectorLike injector) {
        this.injector = injector;
    }

    /** Whether the row is off its window at the moment. */
    public static final class ImpressionState {
        public boolean detached = true;
    }
}
