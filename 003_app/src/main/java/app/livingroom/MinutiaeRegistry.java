/*
 * Reads the ids of the cached minutiae objects from the "minutiae_objects" table and wraps them as
 * FacetItemModel rows in a MappedResult. loadVerbs queries on whatever thread calls it; the other
 * injected collaborators are only stored.
 */
package app.livingroom;

import android.database.Cursor;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import javax.inject.Singleton;

/**
 * The minutiae objects cached in the minutiae database, read newest first.
 */
@Singleton
public final class MinutiaeRegistry {

    public static volatile MinutiaeRegistry instance;
    public final MinutiaeDatabase database;
    public final CallbackExecutor executor;
    public final FbSharedPreferences preferences;
    public final GatekeeperStore config;
    public final Clock clock;

    public MinutiaeRegistry(MinutiaeDatabase database, CallbackExecutor executor, FbSharedPreferences preferences, GatekeeperStore config, Clock clock) {
        this.database = database;
        this.executor = executor;
        this.preferences = preferences;
        this.config = config;
        this.clock = clock;
    }

    /** The cached verbs, newest first, each under its object id; NONE as source when none is cached. */
    public final MappedResult loadVerbs() {
        ImmutableList.Builder<FacetItemModel> items = ImmutableList.builder();
        // Only object_id is read, with no filter, so every cached row comes back, ordered by
        // fetch_time with the most recent fetch first.
        Cursor cursor = this.database.getReadableDatabase().query("minutiae_objects", new String[]{MinutiaeTableDefinition.OBJECT_ID.name}, null, null, null, null, MinutiaeTableDefinition.FETCH_TIME.name + " DESC");
        try {
            while (cursor.moveToNext()) {
                items.add(new FacetItemModel(cursor.getString(0)));
            }
        } finally {
            // Closing in finally frees the cursor even when reading a row throws.
            cursor.close();
        }
        ImmutableList<FacetItemModel> verbs = items.build();
        // For example, an empty table gives an empty list with NONE; three cached rows give three
        // items with FROM_CACHE_UP_TO_DATE.
        return new MappedResult(verbs, verbs.isEmpty() ? FetchRequestKind.NONE : FetchRequestKind.FROM_CACHE_UP_TO_DATE);
    }
}
