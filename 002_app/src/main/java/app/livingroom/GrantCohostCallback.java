/*
 * Handles the result of a grant-cohost operation. Success does nothing. On failure, if a
 * guest-state holder was given, it updates the guest state for this operation id and posts a
 * runnable that shows an error toast.
 */
package app.livingroom;

public final class GrantCohostCallback implements ResultCallback6 {
    public final GrantCohostDeps deps;
    private final String operationId;
    private final GuestStateHolder listener;

    public GrantCohostCallback(GrantCohostDeps deps, String operationId, GuestStateHolder listener) {
        this.deps = deps;
        this.operationId = operationId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        GuestStateHolder guestStateHolder = this.listener;
        // With no holder, a failure is ignored: nothing is updated or posted.
        if (guestStateHolder != null) {
            guestStateHolder.store.updateGuestState(this.operationId, true, false);
            ((EventBus8) ServiceLocator.get(4, 17171, this.deps.operations)).post(new GrantCohostFailureRunnable(this));
        }
    }
}
