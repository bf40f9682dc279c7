package app.livingroom;

/**
 * The services the timeline header query is built with, reached through scope.
 */
public final class HeaderScope {
    public final ScopeSnapshot scope;

    public HeaderScope(InjectorLike injector) {
        this.scope = new ScopeSnapshot(12, injector);
    }
}
