/*
 * Serves as a future's callback and logs one step for the request under the PendingStoryStore tag.
 * That step is either a success step or a failure step, and each carries the event name given at
 * construction.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Logs how the database write of a pending story ended.
 */
public final class SaveStoryCallback implements FutureCallback {
    public final PendingStoryStore store;
    public final String requestId;
    public final String event;

    public SaveStoryCallback(PendingStoryStore store, String requestId, String event) {
        this.store = store;
        this.requestId = requestId;
        this.event = event;
    }

    /**
     * The composer logger is looked up through the store's injector on every call rather than held
     * in a field.
     */
    @Override
    public final void onSuccess(Object result) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782, this.store.injector)).logStepWithDetail(this.requestId, "PendingStoryStore", "pending_store_db_write_success", this.event);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782, this.store.injector)).logStepWithDetail(this.requestId, "PendingStoryStore", "pending_store_db_write_failure", this.event);
    }
}
