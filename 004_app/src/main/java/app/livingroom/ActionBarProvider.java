package app.livingroom;

/** Hands the screen's title bar to the fragments on it, as the screen's title bar supplier finds it. */
public final class ActionBarProvider {
    private final TitleBarHolder3 titleBars;

    private ActionBarProvider(TitleBarHolder3 titleBars) {
        this.titleBars = titleBars;
    }

    public static ActionBarProvider getInstance(InjectorLike injector) {
        return new ActionBarProvider(TitleBarProviderFactory.create(injector));
    }

    /** The screen's title bar, or fallback while the screen has none. */
    public static TitleBarView getTitleBar(ActionBarProvider provider, TitleBarView fallback) {
        Object titleBar = provider.titleBars.get();
        return titleBar instanceof TitleBarView ? (TitleBarView) titleBar : fallback;
    }
}
