package app.livingroom;

/** Lets the composer switch the language typed in, drawn in the given color. */
public final class LocalePlugin implements ScopePlugin {
    public final LocaleProvider localeProvider;
    public final ComposerActions actions;
    public final int color;

    public LocalePlugin(LocaleProvider localeProvider, ComposerActions actions, int color) {
        this.localeProvider = localeProvider;
        this.actions = actions;
        this.color = color;
    }

    @Override
    public final void onAttach(PluginScope scope) {
        scope.services.put(LocalePlugin.class, this);
    }
}
