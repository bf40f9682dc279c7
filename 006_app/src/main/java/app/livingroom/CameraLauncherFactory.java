/*
 * Holds only an injection scope, which createLaunchIntent uses to fetch the plugin registry and
 * the CameraPreloadTask it registers.
 */
package app.livingroom;

public final class CameraLauncherFactory {
   public ScopeSnapshot scope;

   private CameraLauncherFactory(InjectorContext injectorContext) {
      this.scope = new ScopeSnapshot(0, injectorContext);
   }

   public static final CameraLauncherFactory create(InjectorContext injectorContext) {
      return new CameraLauncherFactory(injectorContext);
   }
}
