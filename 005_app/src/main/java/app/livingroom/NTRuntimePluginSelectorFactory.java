package app.livingroom;

import android.content.Context;

import java.util.List;

/**
 * Each createPluginSelector call builds a new RuntimePluginSelector over the same plugin props
 * list.
 */
public final class NTRuntimePluginSelectorFactory implements PluginSelectorFactory {
    /**
     * DEFAULT is used until setListener is called. A listener set later affects only selectors
     * created after that call.
     */
    private PluginSelectorListener listener = PluginSelectorListeners.DEFAULT;
    private ScopeSnapshot scope;
    private final TemplateRuntime runtime;
    private final List pluginProps;

    public NTRuntimePluginSelectorFactory(Injector injector, TemplateRuntime runtime, List pluginProps) {
        scope = new ScopeSnapshot(0, injector);
        this.runtime = runtime;
        this.pluginProps = pluginProps;
    }

    @Override
    public final PluginSelector createPluginSelector() {
        // The context is looked up from the scope on each call rather than held by the factory.
        Context context = (Context) ServiceLocator.getInstanceByKey(41360, scope);
        PluginSelector selector = new RuntimePluginSelector(context, pluginProps);
        selector.setListener(listener);
        return selector;
    }

    @Override
    public final String getName() {
        return "NTRuntimePluginSelectorFactory";
    }

    @Override
    public final Class getSelectorClass() {
        return RuntimePluginSelector.class;
    }

    @Override
    public final void setListener(PluginSelectorListener listener) {
        this.listener = listener;
    }
}
