package app.livingroom;

/**
 * Told by ControlsFader when a view it shows or hides starts and finishes its fade. Each
 * listener overrides only the steps it cares about.
 */
public interface PlaybackSource {
    default void onShow() {
    }

    default void onHide() {
    }

    default void onHideStart() {
    }

    default void onHideComplete() {
    }
}
