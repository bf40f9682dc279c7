/*
 * Builds the selection text with one ? per value and keeps the values as strings, so they are
 * bound as arguments instead of being written into the SQL.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * column IN (?, ...) or, when not inclusive, column NOT IN (?, ...). An empty IN matches nothing
 * and an empty NOT IN matches everything.
 */
public final class InClause extends WhereClause {
    private final String column;
    private final String[] args;
    private final boolean inclusive;

    public InClause(String column, Collection values, boolean inclusive) {
        this.column = column;
        this.inclusive = inclusive;
        List<String> args = new ArrayList<>(values.size());
        for (Object value : values) {
            // String.valueOf turns a null value into the text "null".
            args.add(String.valueOf(value));
        }
        this.args = args.toArray(new String[0]);
    }

    @Override
    public final String getSelection() {
        if (this.args.length == 0) {
            // As a condition, "0" is false and "1" is true.
            return this.inclusive ? "0" : "1";
        }
        StringBuilder sb = new StringBuilder(this.column).append(this.inclusive ? " IN (" : " NOT IN (");
        for (int i = 0; i < this.args.length; i++) {
            // For values [3, 7] on column id this gives "id IN (?, ?)" with arguments {"3", "7"}.
            sb.append(i == 0 ? "?" : ", ?");
        }
        return sb.append(')').toString();
    }

    @Override
    public final String[] getSelectionArgs() {
        // Returns a copy, so a caller that changes the array leaves this clause's arguments as
        // they were.
        return this.args.clone();
    }
}
