/*
 * Creates the video plugin selector that the injector provides under a fixed binding id and
 * applies the current plugin set to it. That set is DefaultActionParamsHelper.INSTANCE until
 * setPluginConfig replaces it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class BrandEquityPollPluginSelectorFactory implements PluginSelectorFactory {
  private final InstanceProvider provider;
  private ImmutableSet pluginConfig = DefaultActionParamsHelper.INSTANCE;

  public BrandEquityPollPluginSelectorFactory(InjectorContext injectorContext) {
    this.provider = ProviderFactory2.forBinding(32908, injectorContext);
  }

  @Override
  public final RichVideoPlayerPluginSelector create() {
    RichVideoPlayerPluginSelector selector =
        (RichVideoPlayerPluginSelector) provider.get();
    // The set applied is the one held when create runs, so a later setPluginConfig call does not
    // reach selectors already returned.
    selector.setPluginSet(pluginConfig);
    return selector;
  }

  @Override
  public final void setPluginConfig(ImmutableSet pluginConfig) {
    this.pluginConfig = pluginConfig;
  }

  @Override
  public final String getName() {
    return "BrandEquityPollPluginSelectorFactory";
  }

  @Override
  public final Class getPluginClass() {
    return BrandEquityPollPlugin.class;
  }
}
