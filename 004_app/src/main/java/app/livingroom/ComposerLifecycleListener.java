package app.livingroom;

/**
 * A composer controller: hears the composer's lifecycle events and every change of its model.
 */
public interface ComposerLifecycleListener {
    void onComposerEvent(ComposerEvent event);

    void onModelChanged(Object model, Object state);
}
