/*
 * Builds a parameterized SQLite selection from a query's parameters and runs it on a local
 * database opened through an application-context helper. Each filter adds one clause joined by
 * AND, and its values are collected in the same order as their placeholders. The helper creates
 * the table on first use and rebuilds it when the schema version changes.
 */
package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Trace;

import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Runs contacts queries against the on-device contacts table: rows match the query's user keys,
 * leave out its excluded ids, contain each search term in a name, and come back ranked by name or
 * by communication rank, up to its limit. Column 1 of every row is the contact's profile id.
 */
public final class ContactsQueryRunner {
    public static final String DATABASE_NAME = "contacts_db";
    public static final String TABLE = "contacts";

    /**
     * Columns in table order, so index 1 is fbid; runQuery uses whatever columns it is passed, not
     * this list.
     */
    public final QueryConfig queryConfig = new QueryConfig(new String[]{
            "internal_id", "fbid", "first_name", "last_name", "display_name",
            "small_picture_url", "big_picture_url", "huge_picture_url", "communication_rank", "is_messenger_user"});
    private final ContactsDatabase database;

    public ContactsQueryRunner(Context context) {
        this.database = new ContactsDatabase(context.getApplicationContext());
    }

    /** The columns a contacts query reads. */
    public static final class QueryConfig {
        public final String[] columns;

        QueryConfig(String[] columns) {
            this.columns = columns;
        }
    }

    public final Cursor runQuery(QueryParams params, String tag, String[] columns) {
        StringBuilder selection = new StringBuilder();
        // Arguments must stay in placeholder order, since query binds them by position.
        List<String> args = new ArrayList<>();
        if (params.userKeys != null) {
            List<String> ids = new ArrayList<>();
            for (Object key : params.userKeys) {
                ids.add(((UserKey) key).id);
            }
            appendIn(selection, args, "fbid IN", ids);
        }
        if (params.excludedIds != null && !params.excludedIds.isEmpty()) {
            appendIn(selection, args, "fbid NOT IN", params.excludedIds);
        }
        if (params.searchTerms != null) {
            for (Object term : params.searchTerms) {
                // Null or blank terms add no clause, so ["", null] filters nothing by name.
                if (term == null || ((String) term).trim().isEmpty()) {
                    continue;
                }
                if (selection.length() > 0) {
                    selection.append(" AND ");
                }
                selection.append("(display_name LIKE ? OR first_name LIKE ? OR last_name LIKE ?)");
                // Each term must appear somewhere in one of three names: " ann " becomes "%ann%",
                // bound once per LIKE; several terms are ANDed, so all must match.
                String pattern = "%" + ((String) term).trim() + "%";
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
            }
        }
        // Any ranking other than communication rank falls back to case-insensitive name order.
        String orderBy = params.rankingType == RankingType.COMMUNICATION_RANK
                ? "communication_rank DESC"
                : "display_name COLLATE NOCASE";
        // The section is closed in finally so it stays paired even when the query throws.
        Trace.beginSection("ContactsQuery:" + tag);
        try {
            // An empty selection is passed as null, returning every row; a negative limit means no
            // LIMIT, while 0 yields no rows.
            return this.database.getReadableDatabase().query(TABLE, columns,
                    selection.length() == 0 ? null : selection.toString(), args.toArray(new String[0]),
                    null, null, orderBy, params.limit >= 0 ? String.valueOf(params.limit) : null);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Example: ids [12, 34] append "fbid IN (?,?)" and add "12","34", each id turned into a
     * string.
     */
    private static void appendIn(StringBuilder selection, List<String> args, String clause, Collection ids) {
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        selection.append(clause).append(" (");
        int i = 0;
        for (Object id : ids) {
            selection.append(i++ == 0 ? "?" : ",?");
            args.add(String.valueOf(id));
        }
        selection.append(")");
    }

    /** The contacts table a contacts sync fills. */
    private static final class ContactsDatabase extends SQLiteOpenHelper {
        ContactsDatabase(Context context) {
            // Database version 1; raising it triggers onUpgrade.
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (internal_id INTEGER PRIMARY KEY AUTOINCREMENT, fbid TEXT UNIQUE,"
                    + " first_name TEXT, last_name TEXT, display_name TEXT, small_picture_url TEXT,"
                    + " big_picture_url TEXT, huge_picture_url TEXT, communication_rank REAL DEFAULT 0,"
                    + " is_messenger_user INTEGER DEFAULT 0)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade discards every stored row and recreates the table empty, leaving it to be
            // refilled.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
