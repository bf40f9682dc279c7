package app.livingroom;

import java.util.concurrent.locks.ReadWriteLock;

/** What one run of a mutation works with: the stored request and the mutation, its policy, session, lock and attempt. */
public final class MutationRunnerState {
    public final GraphQlRequest request;
    public final MutationRequest mutation;
    public final GraphQlCachePolicy priority;
    public final TaskSession session;
    public final ReadWriteLock runLock;
    public final int attempt;

    public MutationRunnerState(GraphQlRequest request, MutationRequest mutation, GraphQlCachePolicy priority, TaskSession session, ReadWriteLock runLock, int attempt) {
        this.request = request;
        this.mutation = mutation;
        this.priority = priority;
        this.session = session;
        this.runLock = runLock;
        this.attempt = attempt;
    }
}
