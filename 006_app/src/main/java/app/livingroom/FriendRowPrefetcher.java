package app.livingroom;

/**
 * Readies the profiles friend rows lead to before they are opened.
 */
public final class FriendRowPrefetcher {
    public final InjectorLike injector;

    public FriendRowPrefetcher(InjectorLike injector) {
        this.injector = injector;
    }
}
