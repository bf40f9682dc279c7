package app.livingroom;

/**
 * The arcade main view whose scrolls ArcadeScrollListener logs, through the ArcadeLogger of this
 * injector scope.
 */
public final class ArcadeScrollOwner {
    public ScopeSnapshot injectorScope;
}
