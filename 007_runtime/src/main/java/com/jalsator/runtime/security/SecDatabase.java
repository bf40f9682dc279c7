/*
 * Stores items in one SQLite database with one table per item class, and builds each table from
 * SCHEMAS when the database file is first created. Every operation takes a database from
 * openConnection and finds the table with getTable from the map's class value. putValues turns the
 * caller's map into column values, checking each value's Java type and refusing an access group
 * the caller may not use. query, update and delete share buildSelection, which always limits rows
 * to the caller's own and shared groups before matching attributes. Results come back as
 * SecurityResult codes, or as data and maps from query.
 */
package com.jalsator.runtime.security;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jalsator.runtime.security.types.SecException;
import com.jalsator.runtime.security.types.SecRefHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the items in SQLite, one table per item class named by its kSecClass value. Each row
 * holds the class's attributes, the item's data and its access group; the row id is the item's
 * reference. An item is only seen through the caller's access group or its shared groups.
 */
public final class SecDatabase {
    private static final String TAG = "jalsator";
    private static final String DATABASE_NAME = "jalsator_keychain.db";
    private static final int DATABASE_VERSION = 1;
    private static final String COLUMN_ID = "_id";
    /**
     * One string serves as both the map key and the column name, so putValues and query move
     * values between the two without translation. Changing a SecKeyConstant string therefore
     * changes the column name in newly created databases.
     */
    private static final String COLUMN_DATA = SecKeyConstant.kSecValueData.name;
    private static final String COLUMN_ACCESS_GROUP = SecKeyConstant.kSecAttrAccessGroup.name;

    /**
     * Its key set is both the list of tables onCreate makes and the list of classes getTable
     * accepts. It is filled once in the static block and only read afterwards.
     */
    private static final Map<String, SecClassAttribute[]> SCHEMAS = new HashMap<String, SecClassAttribute[]>();

    static {
        SCHEMAS.put(SecValueConstant.kSecClassGenericPassword.name, SecClassAttribute.GENERIC_PASSWORD_ATTRIBUTES);
        SCHEMAS.put(SecValueConstant.kSecClassInternetPassword.name, SecClassAttribute.INTERNET_PASSWORD_ATTRIBUTES);
        SCHEMAS.put(SecValueConstant.kSecClassCertificate.name, SecClassAttribute.CERT_ATTRIBUTES);
    }

    /**
     * Built in the constructor; nothing is opened until openConnection asks for the writable
     * database.
     */
    private final SQLiteOpenHelper mHelper;

    public SecDatabase(Context context) {
        mHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // onCreate runs only when the database file does not exist yet. A database already
                // on disk at DATABASE_VERSION keeps the tables it has, so a class added to SCHEMAS
                // later gets no table there from this code.
                for (Map.Entry<String, SecClassAttribute[]> schema : SCHEMAS.entrySet()) {
                    db.execSQL(createTableStatement(schema.getKey(), schema.getValue()));
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Key columns default to an empty value, so that an item without one is still unique.
     */
    private static String createTableStatement(String table, SecClassAttribute[] schema) {
        // COLUMN_ID is written bare; every attribute, data and access-group name goes through
        // quote.
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(quote(table)).append(" (")
            .append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        // Collects each key column followed by ", ", so appending the access group at the end
        // closes the UNIQUE list without a trailing comma.
        StringBuilder unique = new StringBuilder();
        for (SecClassAttribute attribute : schema) {
            sql.append(", ").append(quote(attribute.key.name)).append(' ').append(attribute.type.name());
            if (attribute.primaryKey) {
                // In SQLite a NULL never conflicts with another NULL under UNIQUE, so the NOT NULL
                // empty default ('' for TEXT, 0 for INTEGER, X'' for BLOB) is what makes two items
                // that both lack a key collide.
                sql.append(" NOT NULL DEFAULT ").append(
                    attribute.type == SecClassAttribute.Type.TEXT ? "''"
                        : attribute.type == SecClassAttribute.Type.INTEGER ? "0" : "X''");
                unique.append(quote(attribute.key.name)).append(", ");
            }
        }
        // Example: a schema with only a TEXT key acct in table genp gives CREATE TABLE "genp" (_id
        // INTEGER PRIMARY KEY AUTOINCREMENT, "acct" TEXT NOT NULL DEFAULT '', "v_Data" BLOB,
        // "agrp" TEXT NOT NULL, UNIQUE ("acct", "agrp")). The access group is always in the unique
        // key, so the same item can exist once per group.
        sql.append(", ").append(quote(COLUMN_DATA)).append(" BLOB, ")
            .append(quote(COLUMN_ACCESS_GROUP)).append(" TEXT NOT NULL, UNIQUE (")
            .append(unique).append(quote(COLUMN_ACCESS_GROUP)).append("))");
        return sql.toString();
    }

    private static String quote(String name) {
        // Double quotes mark an SQLite identifier, which lets names that are SQL keywords, such as
        // desc, serve as column names.
        return '"' + name + '"';
    }

    /**
     * Null when the database can't be opened.
     */
    public SQLiteDatabase openConnection() {
        try {
            // The first successful call creates the file and runs onCreate. Any SQLiteException
            // from opening becomes null, so every caller must check for null before passing the
            // database on.
            return mHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            Log.e(TAG, "Couldn't open the item database", e);
            return null;
        }
    }

    private static String getTable(Map<String, Object> attributes) throws SecException {
        // Which table an operation touches comes from the map itself. The schema argument the
        // caller passes is used separately for the columns.
        final Object secClass = attributes.get(SecKeyConstant.kSecClass.name);
        // A HashMap with only String keys answers false for null or for a value of any other type.
        // A missing or non-string class therefore fails here with UNIMPLEMENTED, and the message
        // reads "Unknown item class null" when the class is absent.
        if (!SCHEMAS.containsKey(secClass)) {
            throw new SecException(SecurityResult.UNIMPLEMENTED, "Unknown item class " + secClass);
        }
        // The cast cannot fail, because only String keys are in SCHEMAS.
        return (String) secClass;
    }

    private static boolean isAllowedAccessGroup(String group, String accessGroup, String[] sharedAccessGroups) {
        // A null shared list means only the caller's own group is allowed. group is never null
        // here, because putValues checks it first.
        return group.equals(accessGroup) ||
            (sharedAccessGroups != null && Arrays.asList(sharedAccessGroups).contains(group));
    }

    /**
     * Puts the attributes of the schema, the data and the access group given in attributes into
     * values, checking each value's type.
     */
    private static void putValues(SecClassAttribute[] schema, Map<String, Object> attributes,
                                  String accessGroup, String[] sharedAccessGroups,
                                  ContentValues values) throws SecException {
        // Only the schema's attributes are copied. Any other key in the map is ignored here rather
        // than rejected.
        for (SecClassAttribute attribute : schema) {
            final Object value = attributes.get(attribute.key.name);
            // An absent attribute leaves its column out of values. On insert the column then takes
            // its DEFAULT; in a selection it adds no condition.
            if (value == null) {
                continue;
            }
            switch (attribute.type) {
                case TEXT:
                    values.put(attribute.key.name, (String) checkType(attribute.key, value, String.class));
                    break;
                case INTEGER:
                    // Any Number is accepted and stored as a long. For example, Integer 443 and
                    // Double 443.9 both become 443.
                    values.put(attribute.key.name, ((Number) checkType(attribute.key, value, Number.class)).longValue());
                    break;
                case BLOB:
                    values.put(attribute.key.name, (byte[]) checkType(attribute.key, value, byte[].class));
                    break;
            }
        }
        // The data is not a schema attribute, so it is handled on its own and must be a byte[].
        final Object data = attributes.get(COLUMN_DATA);
        if (data != null) {
            values.put(COLUMN_DATA, (byte[]) checkType(SecKeyConstant.kSecValueData, data, byte[].class));
        }
        // The group is optional. insert fills in the caller's own group when it is missing, and
        // buildSelection already restricts by group.
        final Object group = attributes.get(COLUMN_ACCESS_GROUP);
        if (group != null) {
            final String groupName = (String) checkType(SecKeyConstant.kSecAttrAccessGroup, group, String.class);
            // The same check guards insert, update targets and query filters. Naming a group
            // outside the caller's own and shared groups throws MISSING_ENTITLEMENT, so nothing is
            // written or read.
            if (!isAllowedAccessGroup(groupName, accessGroup, sharedAccessGroups)) {
                throw new SecException(SecurityResult.MISSING_ENTITLEMENT, "Access group " + groupName + " not allowed");
            }
            values.put(COLUMN_ACCESS_GROUP, groupName);
        }
    }

    private static Object checkType(SecKeyConstant key, Object value, Class<?> type) throws SecException {
        // For example, an acct given as an Integer throws PARAM with the message "acct must be a
        // String". The value is returned unchanged so callers can cast it in one expression.
        if (!type.isInstance(value)) {
            throw new SecException(SecurityResult.PARAM, key.name + " must be a " + type.getSimpleName());
        }
        return value;
    }

    /**
     * Builds the WHERE clause that matches the query's attributes, its item list and the access
     * groups the caller may see.
     */
    private static String buildSelection(SecClassAttribute[] schema, String accessGroup,
                                         String[] sharedAccessGroups, Map<String, Object> query,
                                         List<String> selectionArgs) throws SecException {
        final ContentValues values = new ContentValues();
        // Running the query through putValues gives it the same type checks and access-group check
        // as an insert.
        putValues(schema, query, accessGroup, sharedAccessGroups, values);
        // The stored data is never a search key, so any data in the query is dropped from the
        // match.
        values.remove(COLUMN_DATA);
        // The group restriction always comes first. For caller group a with shared groups [b, c]
        // it reads "agrp" IN (?, ?, ?) with the arguments a, b, c.
        final StringBuilder selection = new StringBuilder(quote(COLUMN_ACCESS_GROUP)).append(" IN (?");
        selectionArgs.add(accessGroup);
        if (sharedAccessGroups != null) {
            for (String group : sharedAccessGroups) {
                selection.append(", ?");
                selectionArgs.add(group);
            }
        }
        selection.append(')');
        // Each "?" is appended in the same step as its argument, so selectionArgs stays in
        // placeholder order whatever order keySet gives.
        for (String column : values.keySet()) {
            final Object value = values.get(column);
            if (value instanceof byte[]) {
                // Selection arguments bind as text, and in SQLite a TEXT value never equals a
                // BLOB. Comparing hex(column) with an uppercase hex string makes the blobs
                // comparable; hex() yields uppercase digits, which toHex matches.
                selection.append(" AND hex(").append(quote(column)).append(") = ?");
                selectionArgs.add(toHex((byte[]) value));
            } else {
                selection.append(" AND ").append(quote(column)).append(" = ?");
                selectionArgs.add(value.toString());
            }
        }
        final Object itemList = query.get(SecKeyConstant.kSecMatchItemList.name);
        if (itemList != null) {
            // A value that is not a long[], such as an int[] or a List, throws PARAM. Each
            // reference adds one placeholder, so [3, 7] gives _id IN (?, ?) with the arguments "3"
            // and "7".
            final long[] references = (long[]) checkType(SecKeyConstant.kSecMatchItemList, itemList, long[].class);
            selection.append(" AND ").append(COLUMN_ID).append(" IN (");
            for (int i = 0; i < references.length; ++i) {
                selection.append(i == 0 ? "?" : ", ?");
                selectionArgs.add(Long.toString(references[i]));
            }
            selection.append(')');
        }
        return selection.toString();
    }

    /**
     * For the bytes {0x0A, -1} the result is "0AFF": two uppercase digits per byte, matching
     * SQLite's hex().
     */
    private static String toHex(byte[] bytes) {
        final StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0 to 255, so -1 prints as FF and not as
            // a sign-extended value.
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString();
    }

    public SecurityResult insert(SQLiteDatabase database, SecClassAttribute[] schema, String accessGroup,
                                 String[] sharedAccessGroups, Map<String, Object> attributes,
                                 SecRefHolder holder) throws SecException {
        final String table = getTable(attributes);
        final ContentValues values = new ContentValues();
        // The same type and group checks as a query; a class-mismatched map still fails in
        // getTable first.
        putValues(schema, attributes, accessGroup, sharedAccessGroups, values);
        // Without an explicit group the item belongs to the caller's own group, which also
        // completes the NOT NULL access-group column.
        if (!values.containsKey(COLUMN_ACCESS_GROUP)) {
            values.put(COLUMN_ACCESS_GROUP, accessGroup);
        }
        // CONFLICT_IGNORE makes a unique-key clash return -1 instead of throwing, which is read as
        // DUPLICATE_ITEM. On success the row id is the item's reference.
        final long reference = database.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        if (reference == -1) {
            return SecurityResult.DUPLICATE_ITEM;
        }
        holder.reference = reference;
        return SecurityResult.SUCCESS;
    }

    /**
     * ITEM_NOT_FOUND when nothing matches; SUCCESS when something matches and nothing is asked to
     * be returned; otherwise the data alone (byte[]) or a map of what was asked for, one item for
     * kSecMatchLimitOne (the default), a list of them for kSecMatchLimitAll or a number.
     */
    public Object query(SQLiteDatabase database, SecClassAttribute[] schema, String accessGroup,
                        String[] sharedAccessGroups, Map<String, Object> query) throws SecException {
        final String table = getTable(query);
        final List<String> selectionArgs = new ArrayList<String>();
        final String selection = buildSelection(schema, accessGroup, sharedAccessGroups, query, selectionArgs);

        // getOrDefault falls back to false both when a flag is missing and when it is not a
        // Boolean; for example, the string "true" counts as false.
        final boolean returnData = SecUtils.getOrDefault(SecKeyConstant.kSecReturnData, query, false);
        final boolean returnAttributes = SecUtils.getOrDefault(SecKeyConstant.kSecReturnAttributes, query, false);
        final boolean returnRef = SecUtils.getOrDefault(SecKeyConstant.kSecReturnRef, query, false);
        final boolean returnPersistentRef = SecUtils.getOrDefault(SecKeyConstant.kSecReturnPersistentRef, query, false);

        final Object matchLimit = query.get(SecKeyConstant.kSecMatchLimit.name);
        // kSecMatchLimitOne is compared as a string; any other non-null value goes on to the
        // Number and All checks below.
        final boolean single = matchLimit == null || SecValueConstant.kSecMatchLimitOne.name.equals(matchLimit);
        String limit = null;
        // The limit has three forms: "1" for one item, the number's text for a Number (5 gives
        // "5"), and null for kSecMatchLimitAll, meaning no limit. Anything else throws PARAM
        // before any query runs.
        if (single) {
            limit = "1";
        } else if (matchLimit instanceof Number) {
            limit = Long.toString(((Number) matchLimit).longValue());
        } else if (!SecValueConstant.kSecMatchLimitAll.name.equals(matchLimit)) {
            throw new SecException(SecurityResult.PARAM, "Unknown match limit " + matchLimit);
        }

        final List<Object> items = new ArrayList<Object>();
        // A null projection reads every column. Ordering by _id returns the oldest item first, so
        // a limit of one picks the earliest match.
        final Cursor cursor = database.query(table, null, selection,
            selectionArgs.toArray(new String[0]), null, null, COLUMN_ID, limit);
        try {
            while (cursor.moveToNext()) {
                final long reference = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID));
                final byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow(COLUMN_DATA));
                // With data as the only thing asked, each item is the raw byte[]. A row stored
                // without data adds null, and for a single match null is what query returns.
                if (returnData && !returnAttributes && !returnRef && !returnPersistentRef) {
                    items.add(data);
                    continue;
                }
                // The map is built whenever anything besides the data is asked for, so data then
                // travels inside the map under its key.
                final Map<String, Object> item = new HashMap<String, Object>();
                if (returnAttributes) {
                    // Class and access group are not schema attributes, so they are added by hand:
                    // the table name is the class value.
                    item.put(SecKeyConstant.kSecClass.name, table);
                    item.put(COLUMN_ACCESS_GROUP, cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ACCESS_GROUP)));
                    for (SecClassAttribute attribute : schema) {
                        final int column = cursor.getColumnIndexOrThrow(attribute.key.name);
                        // NULL columns are left out of the map rather than stored as null; key
                        // columns are never NULL because of their defaults.
                        if (cursor.isNull(column)) {
                            continue;
                        }
                        switch (attribute.type) {
                            case TEXT:
                                item.put(attribute.key.name, cursor.getString(column));
                                break;
                            case INTEGER:
                                item.put(attribute.key.name, cursor.getLong(column));
                                break;
                            case BLOB:
                                item.put(attribute.key.name, cursor.getBlob(column));
                                break;
                        }
                    }
                }
                // Data is added only when it was stored, so a map may lack v_Data even when it was
                // asked for.
                if (returnData && data != null) {
                    item.put(COLUMN_DATA, data);
                }
                if (returnRef) {
                    // Both reference kinds carry the same row id, the value insert put into
                    // SecRefHolder.
                    item.put(SecKeyConstant.kSecValueRef.name, reference);
                }
                if (returnPersistentRef) {
                    item.put(SecKeyConstant.kSecValuePersistentRef.name, reference);
                }
                items.add(item);
            }
        } finally {
            cursor.close();
        }

        // No match gives ITEM_NOT_FOUND even when nothing was asked to be returned.
        if (items.isEmpty()) {
            return SecurityResult.ITEM_NOT_FOUND;
        }
        // A bare existence check: rows matched and the caller asked for nothing, so only SUCCESS
        // goes back.
        if (!returnData && !returnAttributes && !returnRef && !returnPersistentRef) {
            return SecurityResult.SUCCESS;
        }
        // items holds at most one entry when single, because of the "1" limit.
        return single ? items.get(0) : items;
    }

    public SecurityResult update(SQLiteDatabase database, SecClassAttribute[] schema, String accessGroup,
                                 String[] sharedAccessGroups, Map<String, Object> query,
                                 Map<String, Object> values) throws SecException {
        final String table = getTable(query);
        final List<String> selectionArgs = new ArrayList<String>();
        final String selection = buildSelection(schema, accessGroup, sharedAccessGroups, query, selectionArgs);
        final ContentValues newValues = new ContentValues();
        // The new values pass the same checks as an insert, so moving an item to another group
        // needs that group to be allowed. Data may be replaced here, unlike in the selection.
        putValues(schema, values, accessGroup, sharedAccessGroups, newValues);
        // A values map with nothing recognisable in it, for example only unknown keys, is a PARAM
        // error rather than an empty update.
        if (newValues.size() == 0) {
            return SecurityResult.PARAM;
        }
        try {
            // CONFLICT_ABORT throws SQLiteConstraintException when the change would give two rows
            // the same unique key, and that is reported as DUPLICATE_ITEM.
            final int count = database.updateWithOnConflict(table, newValues, selection,
                selectionArgs.toArray(new String[0]), SQLiteDatabase.CONFLICT_ABORT);
            // The count comes only from rows inside the caller's groups, so an item in another
            // group reads as not found.
            return count == 0 ? SecurityResult.ITEM_NOT_FOUND : SecurityResult.SUCCESS;
        } catch (SQLiteConstraintException e) {
            return SecurityResult.DUPLICATE_ITEM;
        }
    }

    public SecurityResult delete(SQLiteDatabase database, SecClassAttribute[] schema, String accessGroup,
                                 String[] sharedAccessGroups, Map<String, Object> query) throws SecException {
        final String table = getTable(query);
        final List<String> selectionArgs = new ArrayList<String>();
        final String selection = buildSelection(schema, accessGroup, sharedAccessGroups, query, selectionArgs);
        // The delete is restricted to the caller's groups like every other selection; zero rows
        // deleted is ITEM_NOT_FOUND.
        final int count = database.delete(table, selection, selectionArgs.toArray(new String[0]));
        return count == 0 ? SecurityResult.ITEM_NOT_FOUND : SecurityResult.SUCCESS;
    }
}
