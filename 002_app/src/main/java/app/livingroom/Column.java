package app.livingroom;

import android.database.Cursor;

/**
 * A column of a table: its name and its SQL type with constraints.
 */
public final class Column {
    public final String name;
    public final String type;

    public Column(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public final int getIndex(Cursor cursor) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public final WhereClause equalTo(String value) {
        return new ComparisonClause(name, value, "=");
    }

    public final WhereClause isEqualTo(String value) {
        return equalTo(value);
    }

    @Override
    public final String toString() {
        return name;
    }
}
