package app.livingroom;

/**
 * Hosts a composer and hands out its current model.
 */
public interface ComposerHost2 {
    Object getComposerModel();
}
