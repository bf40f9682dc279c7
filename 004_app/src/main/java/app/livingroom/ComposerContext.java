/*
 * Pairs a composer model holder with a scope snapshot built from the injector context at
 * construction, and exposes both as fields.
 */
package app.livingroom;

public final class ComposerContext {

    public final ComposerModelHolder model;
    public ScopeSnapshot injector;

    public ComposerContext(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        super();
        injector = new ScopeSnapshot(0, injectorContext);
        model = composerModelHolder;
    }
}
