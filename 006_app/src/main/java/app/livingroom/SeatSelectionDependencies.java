/*
 * Gathers the services used by the seat selection filter code, all resolved from one injector when
 * create is called. The listener uses resources and the query executor to build and send tier
 * queries. The callback uses the executor, the error reporter and the tier data provider.
 */
package app.livingroom;

import android.content.res.Resources;

import java.util.concurrent.Executor;

public final class SeatSelectionDependencies {
  public final Resources resources;
  public final GraphQLExecutor queryExecutor;
  public final Executor executor;
  public final ErrorReporter errorLogger;
  public final TicketTierDataProvider tierDataProvider;

  private SeatSelectionDependencies(InjectorContext injector) {
    this.resources = ResourcesProvider.getResources(injector);
    this.queryExecutor = GraphQLExecutor.getInstance(injector);
    this.executor = ExecutorProvider.getExecutor(injector);
    this.errorLogger = ErrorReporter.getInstance(injector);
    this.tierDataProvider = new TicketTierDataProvider(injector);
  }

  public static SeatSelectionDependencies create(InjectorContext injector) {
    return new SeatSelectionDependencies(injector);
  }
}
