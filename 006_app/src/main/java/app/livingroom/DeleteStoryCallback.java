/*
 * Reports how a pending story's database delete ended to the composer logger, as a success or
 * failure step under the story id, with the caller's message as detail.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Logs how the database delete of a pending story ended.
 */
public final class DeleteStoryCallback implements FutureCallback {
    public final PendingStoryStore store;
    public final String storyId;
    public final String logMessage;

    public DeleteStoryCallback(PendingStoryStore store, String storyId, String logMessage) {
        this.store = store;
        this.storyId = storyId;
        this.logMessage = logMessage;
    }

    /**
     * Both outcomes log the same detail; only the step name tells them apart, and the result or
     * throwable itself is never logged.
     */
    @Override
    public final void onSuccess(Object result) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782, this.store.injector)).logStepWithDetail(this.storyId, "PendingStoryStore", "pending_store_db_delete_success", this.logMessage);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((ComposerLogger2) ServiceLocator.get(1, 9782, this.store.injector)).logStepWithDetail(this.storyId, "PendingStoryStore", "pending_store_db_delete_failure", this.logMessage);
    }
}
