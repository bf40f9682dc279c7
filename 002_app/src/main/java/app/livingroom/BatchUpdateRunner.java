/*
 * Snapshots the given id collections and hands them, with the refresh flag, to BatchExecutor's
 * executor as a BatchUpdateTask.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class BatchUpdateRunner {
  public final BatchExecutor executor;

  public BatchUpdateRunner(BatchExecutor executor) {
    this.executor = executor;
  }

  public final void submitBatch(
      Boolean forceRefresh,
      Collection localIds,
      Collection serverIds) {
    BatchExecutor batchExecutor = executor;
    // forceRefresh must be non-null because it is unboxed here. copyOf snapshots the collections,
    // so later caller changes do not reach the task.
    boolean force = forceRefresh;
    ImmutableList localIdList = ImmutableList.copyOf(localIds);
    ImmutableList serverIdList = ImmutableList.copyOf(serverIds);
    batchExecutor.executor.execute(
        new BatchUpdateTask(batchExecutor, localIdList, serverIdList, force));
  }
}
