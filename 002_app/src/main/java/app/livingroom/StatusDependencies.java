/*
 * Bundles the operation factory and the analytics logger resolved from one injector context;
 * instances are built only through create.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class StatusDependencies {
  public final AnalyticsLogger analyticsLogger;
  public final BlueServiceOperationFactory serviceOperationFactory;

  private StatusDependencies(final InjectorContext injectorContext) {
    // Both are resolved eagerly in the constructor, so a failing lookup makes create itself fail.
    this.serviceOperationFactory = OperationFactoryProvider.get(injectorContext);
    this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
  }

  public static StatusDependencies create(final InjectorContext injectorContext) {
    return new StatusDependencies(injectorContext);
  }
}
