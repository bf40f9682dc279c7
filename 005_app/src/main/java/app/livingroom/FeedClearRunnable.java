/*
 * Clears the memory and stored data of every manager registered with the coordinator; their
 * initialized flags stay set, so they do not reload.
 */
package app.livingroom;

import java.util.List;

public final class FeedClearRunnable implements Runnable {
  public final FeedDBMutationCoordinator coordinator;

  public FeedClearRunnable(FeedDBMutationCoordinator feedDBMutationCoordinator) {
    this.coordinator = feedDBMutationCoordinator;
  }

  @Override
  public final void run() {
    for (ClientCachedEdgeManager dataDisk : (List<ClientCachedEdgeManager>) this.coordinator.managers) {
      dataDisk.clearData();
    }
  }
}
