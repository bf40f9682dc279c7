package app.livingroom;

public class BookmarkModule {
    // A placeholder id of this module's own, for no file gives its id: the provider resolves
    // the bookmark service bound under it on its first get.
    public static final int BOOKMARK_BINDING_ID = 27226;

    public static LazyProvider getProvider(InjectorLike injector) {
        return LazyProvider.create(BOOKMARK_BINDING_ID, injector);
    }
}
