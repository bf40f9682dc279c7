/*
 * Keeps the list of ClientCachedEdgeManager instances, which add themselves when constructed.
 * Removals and clears are forwarded to all of them through FeedRemoveRunnable and
 * FeedClearRunnable.
 */
package app.livingroom;

import android.os.Looper;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

/** Dispatches feed data mutations to the registered client edge caches. */
@Singleton
public final class FeedDBMutationCoordinator {
  public static volatile FeedDBMutationCoordinator instance;

  public List managers; // registered managers
  public final ExecutorService executor;

  public FeedDBMutationCoordinator(InjectorContext injector) {
    executor = ExecutorProvider.getExecutor(injector);
    managers = new ArrayList();
  }

  public final void dispatchRemoval(ImmutableList<String> list) {
    if (!managers.isEmpty()) {
      // On the main thread the work goes to the executor; on any other thread it runs inline on
      // the caller before this returns.
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        executor.execute(new FeedRemoveRunnable(this, list));
      } else {
        new FeedRemoveRunnable(this, list).run();
      }
    }
  }

  /**
   * The exception argument is not used; with no managers registered, nothing is dispatched.
   */
  public final void dispatchClear(Exception exc) {
    if (!managers.isEmpty()) {
      if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
        executor.execute(new FeedClearRunnable(this));
      } else {
        new FeedClearRunnable(this).run();
      }
    }
  }
}
