package app.livingroom;

/** Keeps the sticker keyboard's tabs and their order. */
public final class TabStore {
    public TabStore(InjectorLike injector) {
    }
}
