package app.livingroom;

/** What the member requests tools menu needs: the injector and the resolver of its tinted icons. */
public final class MemberRequestsMenuHelper {
    public final InjectorLike injector;
    public final DrawableResolver glyphResolver;

    public MemberRequestsMenuHelper(InjectorLike injector) {
        this.injector = injector;
        this.glyphResolver = new DrawableResolver(ContextProvider.get(injector));
    }
}
