package app.livingroom;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
  public final Executor executor;
  public final GraphServiceClient helper;

  /**
   * Both dependencies are resolved once, from the same context, at construction.
   */
  public ExecutorHolder(InjectorContext context) {
    this.executor = ExecutorProvider.get(context);
    this.helper = GraphServiceClient.get(context);
  }

  /** The shared pool query results are mapped on, off the calling thread. */
  public static Executor get() {
    return BackgroundExecutors.get();
  }
}
