package app.livingroom;

/**
 * Discards both outcomes; used where a mutation result needs no handling.
 */
public final class NoOpMutationCallback2 implements ResultCallback6 {
    @Override
    public final void onSuccess(Object result) {
        // No-op: mutation succeeded
    }

    @Override
    public final void onFailure(Throwable error) {
        // No-op: mutation failed silently
    }
}
