package app.livingroom;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * Scope snapshot the search bootstrap readers use for the bootstrap database, word breaker, memory
 * lookup and gatekeeper lookups (slots 0 to 5).
 */
public final class BootstrapStore {
    /** The columns an entities query reads, in the order EntityCursorIterator reads them. */
    public static final String[] entityColumns = {EntitiesColumns.entityId.name, EntitiesColumns.primaryName.name, EntitiesColumns.type.name};
    /** Suggestions come in the order of their names. */
    public static final String sortOrder = EntitiesColumns.primaryName.name;
    /** The columns a keywords query reads, as BootstrapSuggestionIterator reads them. */
    public static final String[] keywordColumns = {KeywordsColumns.keywordInternalId.name, KeywordsColumns.jsonData.name, KeywordsColumns.compressedData.name};

    public final ScopeSnapshot injector;
    /** The values of the last clause buildWhereClause built, in the order of its parameters. */
    public String[] whereArgs;

    public BootstrapStore(InjectorContext injector) {
        this.injector = new ScopeSnapshot(6, injector);
    }

    /**
     * The selection of the entities matching every token: for each token, keyColumn must be one
     * of idColumn's values in the data table rows whose dataColumn starts with the token. ids, when
     * given, keeps to those entities and type to that kind. The values go to store.whereArgs.
     */
    public static String buildWhereClause(BootstrapStore store, ImmutableList tokens, Column keyColumn, String dataTable, Column idColumn, Column dataColumn, List ids, String type) {
        StringBuilder where = new StringBuilder();
        List<String> args = new java.util.ArrayList<>();
        for (Object token : tokens) {
            if (where.length() > 0) {
                where.append(" and ");
            }
            where.append(keyColumn.name).append(" IN (SELECT ").append(idColumn.name).append(" FROM ").append(dataTable)
                    .append(" WHERE ").append(dataColumn.name).append(" LIKE ?)");
            args.add(token + "%");
        }
        if (ids != null && !ids.isEmpty()) {
            if (where.length() > 0) {
                where.append(" and ");
            }
            where.append(EntitiesColumns.entityId.name).append(" IN (");
            for (int i = 0; i < ids.size(); i++) {
                where.append(i == 0 ? "?" : ", ?");
                args.add(String.valueOf(ids.get(i)));
            }
            where.append(')');
        }
        if (type != null) {
            if (where.length() > 0) {
                where.append(" and ");
            }
            where.append(EntitiesColumns.type.name).append(" = ?");
            args.add(type);
        }
        store.whereArgs = args.toArray(new String[0]);
        return where.length() == 0 ? null : where.toString();
    }

    /** Of the given entity ids, those the database holds, each with the entity's name. */
    public final ImmutableMap<String, String> lookupEntityIds(ImmutableList<String> ids) {
        ImmutableMap.Builder<String, String> found = ImmutableMap.builder();
        if (ids == null || ids.isEmpty()) {
            return found.build();
        }
        StringBuilder selection = new StringBuilder(EntitiesColumns.entityId.name).append(" IN (");
        for (int i = 0; i < ids.size(); i++) {
            selection.append(i == 0 ? "?" : ", ?");
        }
        selection.append(')');
        SQLiteDatabase db = ((BootstrapDatabase) ServiceLocator.getService(0, 27434, this.injector)).getWritableDatabase();
        Cursor cursor = db.query("entities", new String[]{EntitiesColumns.entityId.name, EntitiesColumns.primaryName.name}, selection.toString(), ids.toArray(new String[0]), null, null, null);
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                found.put(String.valueOf(cursor.getLong(0)), name == null ? "" : name);
            }
        } finally {
            cursor.close();
        }
        return found.build();
    }
}
