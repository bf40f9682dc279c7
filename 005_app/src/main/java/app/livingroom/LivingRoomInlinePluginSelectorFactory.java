/*
 * Creates the selector for LivingRoomInlinePlugin from an injector binding and applies the plugin
 * set most recently passed to setPluginConfig. Before any such call, the default set from
 * DefaultActionParamsHelper is applied.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class LivingRoomInlinePluginSelectorFactory implements PluginSelectorFactory {
  private final InstanceProvider provider;
  private ImmutableSet pluginConfig = DefaultActionParamsHelper.INSTANCE;

  public LivingRoomInlinePluginSelectorFactory(InjectorContext injectorContext) {
    this.provider = ProviderFactory2.forBinding(32975, injectorContext);
  }

  @Override
  public final RichVideoPlayerPluginSelector create() {
    // The provider result is cast to LivingRoomInlinePlugin, so a binding that yields another type
    // fails here with ClassCastException.
    RichVideoPlayerPluginSelector selector = (LivingRoomInlinePlugin) provider.get();
    selector.setPluginSet(pluginConfig);
    return selector;
  }

  @Override
  public final void setPluginConfig(ImmutableSet pluginConfig) {
    this.pluginConfig = pluginConfig;
  }

  @Override
  public final String getName() {
    return "LivingRoomInlinePluginSelectorFactory";
  }

  @Override
  public final Class getPluginClass() {
    return LivingRoomInlinePlugin.class;
  }
}
