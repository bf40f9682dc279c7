/*
 * Returns the gatekeeper store for a param: the special store provider's when the param's
 * isSpecial flag is set, otherwise the regular one, fetched on each call.
 */
package app.livingroom;

public final class ConfigValueResolverImpl implements ConfigValueResolver {
   public final ConfigProvider2 configProvider;

   public ConfigValueResolverImpl(ConfigProvider2 configProvider) {
      this.configProvider = configProvider;
   }

   @Override
   public final GatekeeperStore getValue(ConfigParam param) {
      return (GatekeeperStore) (param.isSpecial ? this.configProvider.specialStoreProvider : this.configProvider.storeProvider).get();
   }
}
