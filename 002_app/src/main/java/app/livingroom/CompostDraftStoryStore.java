/*
 * Keeps story drafts in the in-memory list inherited from DraftStoreBase and mirrors them to the
 * SQLite draft_story table on a background executor. Each add or remove changes memory at once and
 * returns a future for the database write. load() starts at most one read at a time:
 * ReadDraftsCallable merges the stored rows, marks the store LOADED and queues DiscardExpiredTask,
 * while ResetStateCallback sets the state back to NOT_LOADED if the read fails. load(),
 * ReadDraftsCallable and ResetStateCallback change state and pendingFuture under the base class
 * lock.
 */
package app.livingroom;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Singleton;

@Singleton
public final class CompostDraftStoryStore extends DraftStoreBase {
    private static volatile CompostDraftStoryStore instance;
    public final DraftPersistence persistence;
    public final BackgroundExecutor2 executor;
    public final DraftLogger database;
    public final DraftsStateStore draftsState;
    /**
     * Holds the in-flight read future while a load runs; it is absent before the first load and
     * again once the read finishes or fails.
     */
    public Optional pendingFuture;
    public Integer state;

    private CompostDraftStoryStore(InjectorContext injectorContext, Clock5 clock) {
        super(clock);
        this.persistence = DraftPersistence.getInstance(injectorContext);
        this.executor = ExecutorProvider.getBackgroundExecutor(injectorContext);
        this.database = new DraftLogger(injectorContext);
        this.draftsState = DraftsStateStore.getInstance(injectorContext);
        Optional absent = Optional.absent();
        this.pendingFuture = absent;
        this.state = VisibilityState2.NOT_LOADED;
    }

    /**
     * The volatile field lets the unlocked first check see a fully built instance. The store is
     * built only when ScopeGuard.enter returns a guard, and exit runs in finally even if
     * construction throws.
     */
    public static final CompostDraftStoryStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (CompostDraftStoryStore.class) {
                ScopeGuard withIdentifier = ScopeGuard.enter(instance, injectorContext);
                if (withIdentifier != null) {
                    try {
                        instance = new CompostDraftStoryStore(injectorContext.getApplicationInjector(), ClockProvider.getClock());
                    } finally {
                        withIdentifier.exit();
                    }
                }
            }
        }
        return instance;
    }

    // Lets other classes reach the base class implementation of load().
    public static ListenableFuture loadFromBase(CompostDraftStoryStore store) {
        return store.baseLoad();
    }

    /**
     * ReadDraftsCallable and DiscardExpiredTask both subtract this from the current time in
     * seconds to get the cutoff for stored drafts.
     */
    @Override
    public final long getExpirySeconds() {
        // Three days.
        return 259200L;
    }

    @Override
    public final ListenableFuture load() {
        ListenableFuture listenableFuture = null;
        synchronized (((DraftStoreBase) this).lock) {
            // Only the first caller, or a caller after a failed read has reset the state, starts a
            // new read; callers during LOADING reuse the same pendingFuture.
            if (this.state == VisibilityState2.NOT_LOADED) {
                this.state = VisibilityState2.LOADING;
                this.pendingFuture = Optional.of(this.executor.submit(new ReadDraftsCallable(this)));
                // Registered on the read future so that a failure or a false result returns the
                // store to NOT_LOADED, and the next load() tries again.
                FutureCallbacks.addCallback((ListenableFuture) this.pendingFuture.get(), new ResetStateCallback(this), this.executor);
            }
            if (this.pendingFuture.isPresent()) {
                // When the read yields true, DraftLoadFunction hands over to the base load, so
                // callers see the list only after the database rows are merged into memory.
                listenableFuture = ChainedFutures.chain((ListenableFuture) this.pendingFuture.get(), new DraftLoadFunction(this));
            }
        }
        if (listenableFuture != null) {
            return listenableFuture;
        }
        // Reached once ReadDraftsCallable has cleared pendingFuture, so later calls skip the
        // database and use the base class result directly.
        return super.load();
    }

    @Override
    public final ListenableFuture add(DraftItem draftItem) {
        // Any item that is not a DraftStoryItem fails here with a ClassCastException before
        // anything is stored.
        DraftStoryItem draftStoryItem = (DraftStoryItem) draftItem;
        // Memory is updated first, so readers see the draft before the background write in
        // SaveDraftCallable finishes.
        super.add(draftStoryItem);
        return this.executor.submit(new SaveDraftCallable(this, draftStoryItem));
    }

    /** Keeps a story copied for sharing as a draft under its id, made now. */
    public final ListenableFuture insertStory(SharedStoryDraft draft) {
        // Creation time is in whole seconds, e.g. 12345678 ms becomes 12345, the same unit the
        // expiry cutoff uses.
        return add(new DraftStoryItem(draft.id, System.currentTimeMillis() / 1000, new DraftPayload(draft.story.getId(), null)));
    }

    @Override
    public final ListenableFuture remove(String str) {
        // The entry leaves memory at once; RemoveDraftCallable deletes the stored row later on the
        // executor.
        super.remove(str);
        return this.executor.submit(new RemoveDraftCallable(this, str));
    }

    public final ListenableFuture addStory(DraftStoryItem draftStoryItem) {
        super.add(draftStoryItem);
        return this.executor.submit(new SaveDraftCallable(this, draftStoryItem));
    }

    /**
     * Private bridge to super.load(); loadFromBase exposes it so DraftLoadFunction can run the
     * base load after a read.
     */
    private ListenableFuture baseLoad() {
        return super.load();
    }
}
