/*
 * Background read started by load(). It queries drafts newer than the expiry cutoff, merges those
 * whose id is not already in memory, marks the store LOADED and queues DiscardExpiredTask. After a
 * read error it clears the storage and the table and continues with an empty list, so call returns
 * true whenever it completes.
 */
package app.livingroom;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ReadDraftsCallable implements Callable {
    public final CompostDraftStoryStore store;

    public ReadDraftsCallable(CompostDraftStoryStore store) {
        this.store = store;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompostDraftStoryStore store = this.store;
        ImmutableList immutableList = ImmutableList.of();
        try {
            DraftPersistence draftPersistence = store.persistence;
            long now = store.clock.now() / 1000;
            long expirySeconds = store.getExpirySeconds();
            // Cutoff is computed as in DiscardExpiredTask: now minus getExpirySeconds, in seconds.
            immutableList = draftPersistence.queryDrafts(now - expirySeconds, draftPersistence.opener.getDatabase(), 3);
        } catch (Throwable e) {
            Logger2.logError("CompostDraftStoryStore", e, "Error Reading from DB.");
            DraftPersistence draftPersistence2 = store.persistence;
            DraftStoryStorage.write(draftPersistence2.storage, immutableList);
            draftPersistence2.database.delete("draft_story", null, null);
            DraftsStateStore draftsStateStore = store.draftsState;
            draftsStateStore.setHasDrafts(!store.drafts.isEmpty());
        }
        ArrayList arrayList = new ArrayList();
        synchronized (((DraftStoreBase) store).lock) {
            Iterator it2 = immutableList.iterator();
            while (it2.hasNext()) {
                DraftStoryItem draftStoryItem = (DraftStoryItem) it2.next();
                // Skips ids already present, such as a draft added by add() while the read was
                // running, so that draft is not listed twice.
                if (((DraftStoreBase) store).indexOf(draftStoryItem.getId()) == -1) {
                    arrayList.add(draftStoryItem);
                }
            }
            ((DraftStoreBase) store).drafts.addAll(arrayList);
            // Clearing pendingFuture here sends later load() calls straight to the base load.
            store.pendingFuture = Optional.absent();
            store.state = VisibilityState2.LOADED;
        }
        store.executor.execute(new DiscardExpiredTask(store));
        return true;
    }
}
