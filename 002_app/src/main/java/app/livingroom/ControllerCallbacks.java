package app.livingroom;

/** What a live video's controllers are told by the interaction layer they sit in. */
public interface ControllerCallbacks {
    /** The comment drawer's button changed and is shown again; controllers without one ignore it. */
    default void onDrawerButtonInvalidated() {
    }
}
