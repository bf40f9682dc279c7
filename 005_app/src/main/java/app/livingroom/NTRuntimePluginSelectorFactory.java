package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.content.Context;

import java.util.List;

/**
 * Each create call builds a new RuntimePluginSelector over the same plugin props
 * list.
 */
public final class NTRuntimePluginSelectorFactory implements PluginSelectorFactory {
    /**
     * DefaultActionParamsHelper.INSTANCE is used until setPluginConfig is called. A config set
     * later affects only selectors created after that call.
     */
    private ImmutableSet pluginConfig = DefaultActionParamsHelper.INSTANCE;
    private ScopeSnapshot scope;
    private final TemplateRuntime runtime;
    private final List pluginProps;

    public NTRuntimePluginSelectorFactory(InjectorLike injector, TemplateRuntime runtime, List pluginProps) {
        scope = new ScopeSnapshot(0, injector);
        this.runtime = runtime;
        this.pluginProps = pluginProps;
    }

    @Override
    public final RichVideoPlayerPluginSelector create() {
        // The context is looked up from the scope on each call rather than held by the factory.
        Context context = (Context) ServiceLocator.getInstanceByKey(41360, scope);
        RuntimePluginSelector selector = new RuntimePluginSelector(context, pluginProps);
        selector.setPluginSet(pluginConfig);
        return selector;
    }

    @Override
    public final String getName() {
        return "NTRuntimePluginSelectorFactory";
    }

    @Override
    public final Class getPluginClass() {
        return RuntimePluginSelector.class;
    }

    @Override
    public final void setPluginConfig(ImmutableSet pluginConfig) {
        this.pluginConfig = pluginConfig;
    }
}
