/*
 * Builds configurable plugin selectors and gives each one the plugin set held by the factory.
 * create asks createPluginSelector for the selector that matches the concrete subclass, then
 * applies the current pluginSet, which setPluginConfig can replace. createPluginSelector and
 * getPluginClass both pick the selector type with instanceof tests on this, falling back to the
 * hide-all variant.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

public abstract class BasePluginSelectorFactory implements PluginSelectorFactory {
    /**
     * Until setPluginConfig is called, every selector gets DefaultActionParamsHelper.INSTANCE.
     */
    private ImmutableSet pluginSet = DefaultActionParamsHelper.INSTANCE;

    @Override
    public final RichVideoPlayerPluginSelector create() {
        // Each call builds a new selector. A later setPluginConfig affects only selectors created
        // after it, not ones already returned.
        ConfigurablePluginSelector createPluginSelector = createPluginSelector();
        ImmutableSet         pluginSet2    = this.pluginSet;
        createPluginSelector.setPluginSet(pluginSet2);
        return createPluginSelector;
    }

    @Override
    public final void setPluginConfig(ImmutableSet pluginSet2) {
        this.pluginSet = pluginSet2;
    }

    /**
     * Every branch resolves the inline selector and the Context from the subclass's serviceHolder
     * using the same pair of service ids. The branches differ only in which selector class they
     * construct.
     */
    private final ConfigurablePluginSelector createPluginSelector() {
        if (this instanceof HidePlayButtonPluginSelectorFactory) {
            HidePlayButtonPluginSelectorFactory hidePlayButtonPluginSelectorFactory = (HidePlayButtonPluginSelectorFactory) this;
            InlineRichVideoPlayerPluginSelector selector = (InlineRichVideoPlayerPluginSelector) ServiceLocator.getInstanceOf(32999, hidePlayButtonPluginSelectorFactory.serviceHolder);
            Context context = (Context) ServiceLocator.getInstanceOf(41360, hidePlayButtonPluginSelectorFactory.serviceHolder);
            return new HidePlayButtonPluginSelector(context, selector);
        }
        if (this instanceof HideNothingPluginSelectorFactory) {
            HideNothingPluginSelectorFactory hideNothingPluginSelectorFactory = (HideNothingPluginSelectorFactory) this;
            InlineRichVideoPlayerPluginSelector selector = (InlineRichVideoPlayerPluginSelector) ServiceLocator.getInstanceOf(32999, hideNothingPluginSelectorFactory.serviceHolder);
            Context context = (Context) ServiceLocator.getInstanceOf(41360, hideNothingPluginSelectorFactory.serviceHolder);
            return new HideNothingPluginSelector(context, selector);
        }
        // Every subclass other than the two tested above reaches this line, and the cast requires
        // it to be HideAllPluginSelectorFactory.
        HideAllPluginSelectorFactory hideAllPluginSelectorFactory = (HideAllPluginSelectorFactory) this;
        InlineRichVideoPlayerPluginSelector selector = (InlineRichVideoPlayerPluginSelector) ServiceLocator.getInstanceOf(32999, hideAllPluginSelectorFactory.serviceHolder);
        Context context = (Context) ServiceLocator.getInstanceOf(41360, hideAllPluginSelectorFactory.serviceHolder);
        return new HideAllPluginSelector(context, selector);
    }

    @Override
    public final Class getPluginClass() {
        // Uses the same tests in the same order as createPluginSelector, so the class reported
        // here matches the object that create returns.
        if (this instanceof HidePlayButtonPluginSelectorFactory) {
            return HidePlayButtonPluginSelector.class;
        }
        if (this instanceof HideNothingPluginSelectorFactory) {
            return HideNothingPluginSelector.class;
        }
        return HideAllPluginSelector.class;
    }
}
