/*
 * Holds one shared object, published through a volatile static field, that wraps a scoped provider
 * over the injector it was built with.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedUnitAccessorSingleton {
  public static volatile FeedUnitAccessorSingleton instance;
  public ScopedProvider injector0;

  public FeedUnitAccessorSingleton(InjectorContext injectorContext) {
    this.injector0 = new ScopedProvider(3, injectorContext);
  }
}
