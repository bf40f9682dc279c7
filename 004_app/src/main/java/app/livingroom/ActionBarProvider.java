package app.livingroom;

/** Hands the screen's title bar to the fragments on it, once its host has given it one. */
public final class ActionBarProvider {
    public TitleBarView titleBar;

    public static ActionBarProvider getInstance(InjectorLike injector) {
        return new ActionBarProvider();
    }

    /** The host's title bar, or fallback while the host has given none. */
    public static TitleBarView getTitleBar(ActionBarProvider provider, TitleBarView fallback) {
        return provider.titleBar != null ? provider.titleBar : fallback;
    }
}
