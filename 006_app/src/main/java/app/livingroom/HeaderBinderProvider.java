package app.livingroom;

/** Binds the header of a page's photos list: the kind of photos shown, through the page's services. */
public final class HeaderBinderProvider {
    public final ScopeSnapshot injector;

    public HeaderBinderProvider(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }
}
