package app.livingroom;

/** Fetches the tabs the sticker keyboard shows. */
public final class TabFetcher {
    public TabFetcher(InjectorLike injector) {
    }
}
