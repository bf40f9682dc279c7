package app.livingroom;

/**
 * Hosts a composer: hands out its state and its model.
 */
public interface ComposerHost {
    Object getComposerState();

    Object getComposerModel();
}
