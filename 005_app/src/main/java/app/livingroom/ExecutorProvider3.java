/*
 * Holds five executors passed in by the injector and returns them through getters. The two
 * PriorityExecutorService ones are wrapped at defaultPriority. getSelectedExecutor chooses between
 * that wrapped pair by a gatekeeper check, while getUiExecutor looks its executor up on each call.
 */
package app.livingroom;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

@Singleton
public final class ExecutorProvider3 implements DefaultExecutorProvider {
  private final Executor executorA;
  private final Executor executorB;
  private final BackgroundExecutor2 executorC;
  private final Executor executorD;
  private final BackgroundExecutor2 executorE;

  public static volatile ExecutorProvider3 instance;

  /**
   * Shared by both forPriority calls in the constructor, so executorA and executorD run at the
   * same priority.
   */
  public static final Integer defaultPriority = VisibilityState2.LOW;

  private ScopeSnapshot injectorScope;

  public ExecutorProvider3(
      final InjectorContext context,
      final PriorityExecutorService executorA,
      final BackgroundExecutor2 executorB,
      final BackgroundExecutor2 executorC,
      final PriorityExecutorService executorD,
      final BackgroundExecutor2 executorE) {
    // Scope used by the ServiceLocator lookups in getSelectedExecutor and getUiExecutor.
    this.injectorScope = new ScopeSnapshot(1, context);
    this.executorA = executorA.forPriority(defaultPriority);
    this.executorB = executorB;
    this.executorC = executorC;
    this.executorE = executorE;
    this.executorD = executorD.forPriority(defaultPriority);
  }

  public final Executor getSelectedExecutor() {
    final GatekeeperStore gatekeeperManager =
        (GatekeeperStore)
            ServiceLocator.getLazy(41425, this.injectorScope);
    // Checked on every call, so the choice follows the gatekeeper's current answer: executorD when
    // enabled, otherwise executorA.
    if (gatekeeperManager.isEnabled(282656094488272L)) {
      return executorD;
    }
    return executorA;
  }

  @Override
  public final Executor getExecutorA() {
    return executorA;
  }

  public final Executor getExecutorB() {
    return executorB;
  }

  public final Executor getExecutorC() {
    return executorC;
  }

  public final Executor getExecutorE() {
    return executorE;
  }

  public final Executor getUiExecutor() {
    // Not held in a field; each call asks ServiceLocator, and the result must be a
    // BackgroundExecutor or the cast fails.
    return (BackgroundExecutor) ServiceLocator.getScoped(0, 33584, this.injectorScope);
  }
}
