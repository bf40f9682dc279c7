package app.livingroom;

/** Makes the plugin selector of the videos the admin tools preview: the inline player's plugins. */
public final class AdminPluginSelectorFactory extends InlinePluginSelectorFactory {
    public AdminPluginSelectorFactory(InjectorContext injectorContext) {
        super(injectorContext);
    }

    @Override
    public String getName() {
        return "AdminPluginSelectorFactory";
    }
}
