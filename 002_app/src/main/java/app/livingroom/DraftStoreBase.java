package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/**
 * The drafts a store keeps in memory, newest first, guarded by its lock. A subclass says how long a
 * draft lives and mirrors the list to storage.
 */
public abstract class DraftStoreBase {
    public final Object lock = new Object();
    public final List drafts = new ArrayList();
    public final Clock5 clock;

    public DraftStoreBase(Clock5 clock) {
        this.clock = clock;
    }

    /** How long a draft is kept, in seconds from its creation. */
    public abstract long getExpirySeconds();

    /** The drafts that have not expired, newest first. */
    public ListenableFuture load() {
        long cutoff = this.clock.now() / 1000 - getExpirySeconds();
        ImmutableList.Builder builder = ImmutableList.builder();
        synchronized (this.lock) {
            for (Object draft : this.drafts) {
                if (((DraftItem) draft).creationTime >= cutoff) {
                    builder.add(draft);
                }
            }
        }
        return FutureCallbacks.immediateFuture(builder.build());
    }

    /** Puts the draft first, in place of a draft with the same id. */
    public ListenableFuture add(DraftItem draftItem) {
        synchronized (this.lock) {
            int index = indexOf(draftItem.getId());
            if (index != -1) {
                this.drafts.remove(index);
            }
            this.drafts.add(0, draftItem);
        }
        return FutureCallbacks.immediateFuture(true);
    }

    public ListenableFuture remove(String id) {
        boolean removed;
        synchronized (this.lock) {
            int index = indexOf(id);
            removed = index != -1;
            if (removed) {
                this.drafts.remove(index);
            }
        }
        return FutureCallbacks.immediateFuture(removed);
    }

    /** Where the draft with the id stands in the list, or -1. Callers hold the lock. */
    public final int indexOf(String id) {
        for (int i = 0; i < this.drafts.size(); i++) {
            if (((DraftItem) this.drafts.get(i)).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
