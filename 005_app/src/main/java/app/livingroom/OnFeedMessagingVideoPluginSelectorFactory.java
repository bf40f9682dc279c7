/*
 * Builds the selector for OnFeedMessagingVideoPlugin through an injector binding and gives it the
 * factory's stored plugin set. That set stays DefaultActionParamsHelper.INSTANCE until
 * setPluginConfig replaces it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class OnFeedMessagingVideoPluginSelectorFactory implements PluginSelectorFactory {
  private final InstanceProvider provider;
  private ImmutableSet pluginConfig = DefaultActionParamsHelper.INSTANCE;

  public OnFeedMessagingVideoPluginSelectorFactory(InjectorContext injectorContext) {
    this.provider = ProviderFactory2.forBinding(32907, injectorContext);
  }

  @Override
  public final RichVideoPlayerPluginSelector create() {
    // Casting to OnFeedMessagingVideoPlugin makes a mismatched binding fail with
    // ClassCastException here, before any plugin set is applied.
    RichVideoPlayerPluginSelector selector = (OnFeedMessagingVideoPlugin) provider.get();
    selector.setPluginSet(pluginConfig);
    return selector;
  }

  @Override
  public final void setPluginConfig(ImmutableSet pluginConfig) {
    this.pluginConfig = pluginConfig;
  }

  @Override
  public final String getName() {
    return "OnFeedMessagingVideoPluginSelectorFactory";
  }

  @Override
  public final Class getPluginClass() {
    return OnFeedMessagingVideoPlugin.class;
  }
}
