package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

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

    /** Whether the composer posts as a page: its model has a page target. */
    public boolean isPageMode() {
        return ((ComposerModelImpl) modelHolder.getComposerModel()).getPageTargetData() != null;
    }
}
