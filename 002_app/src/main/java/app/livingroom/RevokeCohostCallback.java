/*
 * Handles the result of a revoke-cohost operation. Success does nothing. On failure, if a
 * guest-state holder was given, it updates the guest state for this operation id with the flags in
 * the reverse order from the grant callback, then posts a runnable that shows an error toast.
 */
package app.livingroom;

public final class RevokeCohostCallback implements ResultCallback6 {
    public final RevokeCohostDeps deps;
    private final String operationId;
    private final GuestStateHolder listener;

    public RevokeCohostCallback(RevokeCohostDeps deps, String operationId, GuestStateHolder listener) {
        this.deps = deps;
        this.operationId = operationId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        // With no holder, a failure is ignored: nothing is updated or posted.
        GuestStateHolder guestStateHolder = this.listener;
        if (guestStateHolder != null) {
            guestStateHolder.store.updateGuestState(this.operationId, false, true);
            ((EventBus8) ServiceLocator.get(4, 17171, this.deps.operations)).post(new RevokeCohostFailureRunnable(this));
        }
    }
}
