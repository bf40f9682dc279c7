package app.livingroom;

/**
 * Pairs the model holder with its own injector scope snapshot.
 */
public final class ComposerState {

    public final ComposerModelHolder modelHolder;
    public ScopeSnapshot injector;

    public ComposerState(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        super();
        injector = new ScopeSnapshot(1, injectorContext);
        modelHolder = composerModelHolder;
    }
}
