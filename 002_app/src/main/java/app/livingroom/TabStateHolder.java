package app.livingroom;

/** Keeps which sticker keyboard tab is open across keyboard openings. */
public final class TabStateHolder {
    public TabStateHolder(InjectorLike injector) {
    }
}
