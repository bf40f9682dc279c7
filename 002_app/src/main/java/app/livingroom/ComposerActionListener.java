package app.livingroom;

/**
 * Hears the buttons of a composer's header: cancel, done and next. A screen overrides the ones
 * its header shows.
 */
public interface ComposerActionListener {
    default void onCancel() {
    }

    default void onDoneClicked() {
    }

    default void onNextClicked() {
    }
}
