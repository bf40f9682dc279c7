package app.livingroom;

/**
 * A controller of the camera composer's post-capture tools: it hears composer events and model
 * changes and is shown, resumed and hidden with its tool. Controllers name the event and model
 * callbacks differently; each name falls through to the other, and a callback a controller does
 * not implement does nothing for it.
 */
public interface ComposerStateListener3 {
    default void onEventReceived(ComposerEvent event) {
        onEvent(event);
    }

    default void onEvent(ComposerEvent event) {
    }

    default void onModelChanged(Object oldModel, Object newModel) {
        onStateChanged(oldModel, newModel);
    }

    default void onStateChanged(Object oldModel, Object newModel) {
    }

    default void onResume() {
    }

    default void onShow() {
    }

    default void onHide() {
    }
}
