package app.livingroom;

/**
 * Shows a story's state. A failed change to the story applies the last state again through
 * updateState, so what is shown matches what the server has.
 */
public final class StoryUpdater {
    public interface Listener {
        void onStateChanged(Object state);
    }

    public Object state;
    public Listener listener;

    public static void updateState(StoryUpdater updater, Object state) {
        updater.state = state;
        if (updater.listener != null) {
            updater.listener.onStateChanged(state);
        }
    }
}
