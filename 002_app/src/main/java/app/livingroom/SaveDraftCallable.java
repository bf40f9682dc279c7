/*
 * Writes one draft to the draft_story table with its target id, then updates the has-drafts state.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public final class SaveDraftCallable implements Callable {
    public final CompostDraftStoryStore store;
    public final DraftStoryItem story;

    public SaveDraftCallable(CompostDraftStoryStore store, DraftStoryItem story) {
        this.store = store;
        this.story = story;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CompostDraftStoryStore compostDraftStoryStore = this.store;
        DraftStoryItem draftStoryItem = this.story;
        DraftPersistence draftPersistence = compostDraftStoryStore.persistence;
        // A null payload target stores a null target id.
        String id = ((DraftItem) draftStoryItem).payload.getTarget() != null ? ((DraftItem) draftStoryItem).payload.getTarget().getId() : null;
        SQLiteDatabase database = draftPersistence.opener.getDatabase();
        // A read-only handle is closed, and a new one is requested from the opener before the
        // write.
        if (database.isReadOnly()) {
            database.close();
            database = draftPersistence.opener.getDatabase();
        }
        draftPersistence.writeStory(database, draftStoryItem, id);
        DraftsStateStore draftsStateStore = compostDraftStoryStore.draftsState;
        // True when the in-memory list has entries; the caller has already added this draft to
        // memory before submitting the task.
        boolean isEmpty = compostDraftStoryStore.drafts.isEmpty() ^ true;
        draftsStateStore.setHasDrafts(isEmpty);
        DraftsStateStore draftsStateStore2 = compostDraftStoryStore.draftsState;
        PrefsEditor edit = draftsStateStore2.prefs.edit();
        // The preference is set to true after every save, whatever the list held.
        edit.putBoolean(DraftsPrefKeys.HAS_DRAFTS, true);
        edit.apply();
        return true;
    }
}
