package app.livingroom;

/** The scope a tab's session rules read their config from. */
public final class TabSessionHolder {
    public final ScopeSnapshot scope;

    public TabSessionHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }
}
