/*
 * Collects feed-unit services from an injector context into final fields when constructed, and
 * resolves the NewsFeedUnit tree shape from the given fragment space. It also creates the shared
 * FeedUnitAccessorSingleton on first use, checking the static field before taking the lock, and
 * then keeps a reference to it.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.FragmentSpace;
import com.facebook.graphservice.interfaces.TreeSerializer;
import com.facebook.graphservice.interfaces.TreeShape;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class FeedUnitDependencies {
  public final QuickPerformanceLogger perfLogger;
  public final FeedUnitAccessorSingleton accessorSingleton;
  public final TreeSerializer treeSerializer;
  public final TreeShape.Resolver newsFeedUnitResolver;
  public final FeedUnitCache feedUnitCache;
  public final ConnectionState2 unitMarker;
  public final GatekeeperStore gatekeeper;

  public Boolean pendingFlag;

  public FeedUnitDependencies(InjectorContext injectorContext, FragmentSpace space) {
    this.perfLogger = PerfLoggerProvider2.get(injectorContext);
    this.treeSerializer = ComposerPrefsInitializer.createTreeSerializer(injectorContext);
    this.feedUnitCache = FeedUnitCache.getInstance(injectorContext);
    this.unitMarker = ConnectionState2.getInstance(injectorContext);
    this.gatekeeper = MobileConfigProvider.get(injectorContext);
    // Lazily creates the shared instance with the application injector.
    if (FeedUnitAccessorSingleton.instance == null) {
      synchronized (FeedUnitAccessorSingleton.class) {
        // Inside the lock, ScopeGuard.acquire is handed the current instance; only a non-null
        // guard leads to creation, and release runs in finally even if construction throws.
        ScopeGuard guard = ScopeGuard.acquire(FeedUnitAccessorSingleton.instance, injectorContext);
        if (guard != null) {
          try {
            // The shared instance is built with the application injector rather than this caller's
            // context.
            InjectorContext singletonInjectorContext = injectorContext.getApplicationInjector();
            FeedUnitAccessorSingleton.instance = new FeedUnitAccessorSingleton(singletonInjectorContext);
          } finally {
            guard.release();
          }
        }
      }
    }
    // Stays null if the instance was absent and no guard was granted.
    this.accessorSingleton = FeedUnitAccessorSingleton.instance;
    this.newsFeedUnitResolver = space.get("NewsFeedUnit", 3911171795L);
  }
}
