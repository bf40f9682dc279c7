package app.livingroom;

/**
 * A composer's model as the music tray's presenter reads and edits it: the holder its changes go
 * to and the logger its actions are logged with.
 */
public final class ComposerModelGateway {
    public final InjectorContext injector;
    public final ComposerModelHolder modelHolder;
    public final InspirationLogger2 logger;

    public ComposerModelGateway(InjectorContext injector, ComposerModelHolder modelHolder, InspirationLogger2 logger) {
        this.injector = injector;
        this.modelHolder = modelHolder;
        this.logger = logger;
    }

    /** Where the presenter's model changes go: the composer that holds the model. */
    public final ComposerModelHolder getDelegate() {
        return this.modelHolder;
    }
}
