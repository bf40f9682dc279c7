/*
 * Builds the plugin selector for Watch players: create looks up an inline selector through the
 * service locator and hands it the plugin set last given to setPluginConfig, so that set must be
 * given before create to take effect.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

/**
 * Makes the plugin selector of the players on the Watch tab.
 */
public class VideoHomePluginSelectorFactory implements PluginSelectorFactory {
    public final ScopeSnapshot injector;
    /**
     * Until setPluginConfig runs, selectors get the set held in
     * DefaultActionParamsHelper.INSTANCE.
     */
    private ImmutableSet pluginConfig = DefaultActionParamsHelper.INSTANCE;

    public VideoHomePluginSelectorFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    @Override
    public RichVideoPlayerPluginSelector create() {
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
        return "VideoHomePluginSelectorFactory";
    }

    @Override
    public Class getPluginClass() {
        return InlineRichVideoPlayerPluginSelector.class;
    }
}
