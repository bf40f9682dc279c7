package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Deletes one draft's row, then updates the has-drafts state from the drafts left in memory.
 */
public final class RemoveDraftCallable implements Callable {
    public final CompostDraftStoryStore store;
    public final String id;

    public RemoveDraftCallable(CompostDraftStoryStore store, String id) {
        this.store = store;
        this.id = id;
    }

    @Override
    public final Object call() {
        DraftPersistence persistence = this.store.persistence;
        persistence.opener.getDatabase().delete("draft_story", DraftStoryColumns.ID.name + " = ?", new String[]{this.id});
        this.store.draftsState.setHasDrafts(!this.store.drafts.isEmpty());
        return true;
    }
}
