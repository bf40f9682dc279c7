package app.livingroom;

/**
 * A part of the composer that is registered with it and hears its lifecycle events and model
 * changes; a part that needs neither keeps the defaults, which ignore them.
 */
public interface AttachmentHost extends ComposerLifecycleListener {
    @Override
    default void onComposerEvent(ComposerEvent event) {
    }

    @Override
    default void onModelChanged(Object model, Object state) {
        onUpdate(model, state);
    }

    /** The composer's model changed; model and state are the new ones. */
    default void onUpdate(Object model, Object state) {
    }
}
