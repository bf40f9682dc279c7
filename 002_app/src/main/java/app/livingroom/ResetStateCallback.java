/*
 * Undoes a load attempt. On a failed read, or on a null or false result, it clears pendingFuture
 * and sets the state back to NOT_LOADED under the store lock, so the next load() starts a new
 * read. A true result leaves the state that ReadDraftsCallable already set.
 */
package app.livingroom;

import com.google.common.base.Optional;

public final class ResetStateCallback implements ResultCallback6 {
    public final CompostDraftStoryStore store;

    public ResetStateCallback(CompostDraftStoryStore store) {
        this.store = store;
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool == null || !bool.booleanValue()) {
            synchronized (((DraftStoreBase) this.store).lock) {
                CompostDraftStoryStore compostDraftStoryStore = this.store;
                compostDraftStoryStore.pendingFuture = Optional.absent();
                compostDraftStoryStore.state = VisibilityState2.NOT_LOADED;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        synchronized (((DraftStoreBase) this.store).lock) {
            CompostDraftStoryStore compostDraftStoryStore = this.store;
            compostDraftStoryStore.pendingFuture = Optional.absent();
            compostDraftStoryStore.state = VisibilityState2.NOT_LOADED;
        }
    }
}
