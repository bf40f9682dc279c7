package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executor;

/**
 * Runs batch updates of items known by local and server ids on its executor; subclasses do the
 * update itself.
 */
public abstract class BatchExecutor {
    public final Executor executor;

    public BatchExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Updates the items with these ids; forceRefresh asks for fresh data even where some is held. */
    public abstract void updateBatch(ImmutableList localIds, ImmutableList serverIds, boolean forceRefresh);
}
