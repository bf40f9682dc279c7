/*
 * Holds an injector scope snapshot taken from the given context and is built only through the
 * static create factory.
 */
package app.livingroom;

public final class StoryArchiveInjectorHolder {
    public ScopeSnapshot injector;

    private StoryArchiveInjectorHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    public static final StoryArchiveInjectorHolder create(InjectorContext injectorContext) {
        return new StoryArchiveInjectorHolder(injectorContext);
    }
}
