package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Callable that always completes with true.
 */
public final class AlwaysTrueCallable implements Callable{
  /**
   * Always completes with Boolean.TRUE. It ignores all state.
   */
  @Override
  public final Object call() {
    return true;
  }
}
