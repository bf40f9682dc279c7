package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class DelightsInjectorModule extends InjectorModuleBase {
  /**
   * Both fields are static and shared by every user of this module.
   */
  public static final Object lock = new Object();
  public static UserScopedInjection cachedProvider;
}
