/*
 * Factory variant for which BasePluginSelectorFactory builds a HideAllPluginSelector. The
 * selector's inline delegate and Context are resolved from serviceHolder, and getName returns this
 * factory's identifier.
 */
package app.livingroom;

public final class HideAllPluginSelectorFactory extends BasePluginSelectorFactory {
    public final ConnectionStateReader pluginSelectorConfig;
    public ScopeSnapshot serviceHolder;

    public HideAllPluginSelectorFactory(InjectorContext managerProvider, ConnectionStateReader pluginSelectorConfig2) {
        ScopeSnapshot snapshot = new ScopeSnapshot(0, managerProvider);
        this.serviceHolder = snapshot;
        this.pluginSelectorConfig = pluginSelectorConfig2;
    }

    @Override
    public final String getName() {
        return "NTHideAllPluginSelectorFactory";
    }
}
