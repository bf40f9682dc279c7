package app.livingroom;

/**
 * Hosts a composer: hands out its state and its model, the plugin host that changes the model,
 * and takes the events the composer sends it.
 */
public interface ComposerHost extends ComposerModelHolder, ComposerStateHolder {
    Object getComposerState();

    Object getComposerModel();

    TransitionFactory getPluginHost();

    void dispatchEvent(ComposerEvent event);
}
