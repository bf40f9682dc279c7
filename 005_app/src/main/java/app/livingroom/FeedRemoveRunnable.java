/*
 * Removes the given dedup keys from every registered manager.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Removes records from every registered client edge cache. */
public final class FeedRemoveRunnable implements Runnable {
  public final FeedDBMutationCoordinator coordinator;
  public final ImmutableList records;

  public FeedRemoveRunnable(FeedDBMutationCoordinator feedDBMutationCoordinator,
      ImmutableList records2) {
    this.coordinator = feedDBMutationCoordinator;
    this.records = records2;
  }

  @Override
  public final void run() {
    for (ClientCachedEdgeManager dataDisk : (List<ClientCachedEdgeManager>) this.coordinator.managers) {
      // Strategy 2 makes a manager persist only if one of the keys was in its store, and then only
      // as one write toward its threshold.
      dataDisk.removeData(this.records, 2);
    }
  }
}
