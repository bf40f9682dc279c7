package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * One queued batch update: runs the executor's update with the ids copied when it was queued.
 */
public final class BatchUpdateTask implements Runnable {
    public final BatchExecutor batchExecutor;
    public final ImmutableList localIds;
    public final ImmutableList serverIds;
    public final boolean forceRefresh;

    public BatchUpdateTask(BatchExecutor batchExecutor, ImmutableList localIds, ImmutableList serverIds, boolean forceRefresh) {
        this.batchExecutor = batchExecutor;
        this.localIds = localIds;
        this.serverIds = serverIds;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        this.batchExecutor.updateBatch(this.localIds, this.serverIds, this.forceRefresh);
    }
}
