/*
 * Module config built only through create, which runs ScopeInitializer on the injector.
 * getModuleId always reports 2269, and setRefreshInterval ignores its argument.
 */
package app.livingroom;

public final class ModuleIdProvider implements ModuleConfig {
   private ModuleIdProvider(InjectorContext injector) {
      ScopeInitializer.initialize(injector);
   }

   public static final ModuleIdProvider create(InjectorContext injector) {
      return new ModuleIdProvider(injector);
   }

   @Override
   public final int getModuleId() {
      return 2269;
   }

   @Override
   public final void setRefreshInterval(int interval) {
   }
}
