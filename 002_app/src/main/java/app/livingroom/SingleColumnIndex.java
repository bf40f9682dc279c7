package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The primary key of a table, over its columns in the given order.
 */
public class SingleColumnIndex extends TableIndex {
    public SingleColumnIndex(ImmutableList<Column> columns) {
        super(columns, null, null, null);
    }

    @Override
    public String getDefinition() {
        return "PRIMARY KEY (" + names(columns) + ")";
    }
}
