/*
 * Removes stored drafts older than the store's expiry window. It selects draft_story rows whose
 * creation_time is below the cutoff, passes their target ids and creation times to
 * DraftStoryStorage, deletes the same rows, logs how many were removed and refreshes the
 * has-drafts flag. ReadDraftsCallable queues it on the executor after each read.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.ArrayList;

public final class DiscardExpiredTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.compost.store.CompostDraftStoryStore$5";
    public final CompostDraftStoryStore store;

    public DiscardExpiredTask(CompostDraftStoryStore store) {
        this.store = store;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CompostDraftStoryStore store = this.store;
        DraftPersistence persistence = store.persistence;
        // Cutoff in seconds: with now at 1000000 s and an expiry of 259200, the cutoff is
        // "740800", and only rows with creation_time below that are affected.
        String target = String.valueOf((store.clock.now() / 1000) - store.getExpirySeconds());
        Column column = DraftStoryColumns.CREATION_TIME;
        LessThanClause clause = new LessThanClause(column.name, target);
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("draft_story");
        Cursor cursor = builder.query(persistence.opener.getDatabase(), null, clause.getSelection(), clause.getSelectionArgs(), null, null, null);
        // A null cursor, or one with no rows, skips the storage update but the delete below still
        // runs.
        if (cursor != null && cursor.moveToFirst()) {
            Column column2 = DraftStoryColumns.TARGET_ID;
            int targetIndex = column2.getIndex(cursor);
            Column column3 = DraftStoryColumns.CREATION_TIME;
            int creationIndex = column3.getIndex(cursor);
            // Two parallel lists keep target id i paired with creation time i for the set built
            // below.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            do {
                arrayList.add(cursor.getString(targetIndex));
                arrayList2.add(Long.valueOf(cursor.getLong(creationIndex)));
            } while (cursor.moveToNext());
            DraftStoryStorage draftStoryStorage = persistence.storage;
            ImmutableSet.Builder builder2 = ImmutableSet.builder();
            for (int i = 0; i < arrayList.size(); i++) {
                builder2.add(DraftStoryStorage.create((String) arrayList.get(i), (Long) arrayList2.get(i)));
            }
            // Runs before the delete, while the expired rows can still be read.
            DraftStoryStorage.write(draftStoryStorage, DraftStoryStorage.prepare(draftStoryStorage, builder2.build()));
        }
        if (cursor != null) {
            cursor.close();
        }
        // Reuses the same clause, so the rows removed are the ones read above; delete returns how
        // many were removed.
        int delete = persistence.database.delete("draft_story", clause.getSelection(), clause.getSelectionArgs());
        DraftLogger draftLogger = store.database;
        AnalyticsLogger4 analyticsLogger4 = draftLogger.analyticsLogger;
        AnalyticsEvent2 createEvent = DraftLogger.createEvent(draftLogger, "discard_expired");
        createEvent.putInt("drafts", delete);
        analyticsLogger4.log(createEvent);
        CompostDraftStoryStore store2 = this.store;
        DraftsStateStore draftsStateStore = store2.draftsState;
        // The flag follows the in-memory drafts list, not the rows just deleted.
        boolean isEmpty = store2.drafts.isEmpty();
        boolean z = false;
        if (!isEmpty) {
            z = true;
        }
        draftsStateStore.setHasDrafts(z);
    }
}
