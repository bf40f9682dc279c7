package app.livingroom;

/** The services the birthday share-sheet launch reads its helpers from. */
public final class ShareSheetHolder {
    public final ScopeSnapshot scope;

    public ShareSheetHolder(InjectorContext injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }
}
