/*
 * Looks up the inline plugin selector through the service locator and gives it the plugin set
 * passed last to setPluginConfig. Until that is called, the default set from
 * DefaultActionParamsHelper.INSTANCE is used.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * Makes the inline player's plugin selector, the one feed videos play with.
 */
public class InlinePluginSelectorFactory implements PluginSelectorFactory {
    public final ScopeSnapshot injector;
    private ImmutableSet pluginConfig = DefaultActionParamsHelper.INSTANCE;

    public InlinePluginSelectorFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public RichVideoPlayerPluginSelector create() {
        // The instance is cast to InlineRichVideoPlayerPluginSelector, the class getPluginClass
        // reports, and each create call applies the current plugin set to it again.
        RichVideoPlayerPluginSelector selector = (InlineRichVideoPlayerPluginSelector) ServiceLocator.getInstance(0, 32999, injector);
        selector.setPluginSet(pluginConfig);
        return selector;
    }

    @Override
    public void setPluginConfig(ImmutableSet pluginConfig) {
        this.pluginConfig = pluginConfig;
    }

    @Override
    public String getName() {
        return "InlinePluginSelectorFactory";
    }

    @Override
    public Class getPluginClass() {
        return InlineRichVideoPlayerPluginSelector.class;
    }
}
