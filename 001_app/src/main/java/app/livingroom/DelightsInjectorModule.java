package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class DelightsInjectorModule extends InjectorModuleBase {
   /** The scope the service provider keeps this binding's instances in. */
   public static UserScope sScope;

  /**
   * Both fields are static and shared by every user of this module.
   */
  public static final Object lock = new Object();
  public static UserScopedInjection cachedProvider;

    /** The lock the service provider makes this module's singletons under. */
    public static final Object sLock = new Object();
}
