package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * Pairs the model holder with its own injector scope snapshot.
 */
public final class ComposerState {

    public final ComposerModelHolder model;
    public ScopeSnapshot injector;

    public ComposerState(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        super();
        injector = new ScopeSnapshot(1, injectorContext);
        model = composerModelHolder;
    }

    /** Whether the composer posts as a page: its model has a page target. */
    public boolean isPageMode() {
        return ((ComposerModelImpl) model.getComposerModel()).getPageTargetData() != null;
    }
}
