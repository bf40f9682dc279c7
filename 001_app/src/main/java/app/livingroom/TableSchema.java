/*
 * Schema of one table exposed through read-only views: the constructor wraps each given array and
 * list in an unmodifiable view and stores the two flags.
 */
package app.livingroom;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TableSchema {
    public final List columns;
    public final List primaryKeys;
    public final List foreignKeys;
    public final List indexes;
    public final List checkConstraints;
    public final List triggers;
    public final List views;
    public final boolean isWithoutRowId;
    public final boolean isTemporary;

    /**
     * The views are backed by the caller's arrays and lists, so later changes there still show
     * through, and a null argument throws NullPointerException. The argument order differs from
     * the field order: foreignKeys comes before primaryKeys.
     */
    public TableSchema(ColumnDefinition[] allColumns, ColumnDefinition[] columns, List foreignKeys, List primaryKeys, List indexes, List triggers, List views, List checkConstraints, boolean isWithoutRowId, boolean isTemporary) {
        Collections.unmodifiableList(Arrays.asList(allColumns));
        this.columns = Collections.unmodifiableList(Arrays.asList(columns));
        this.foreignKeys = Collections.unmodifiableList(foreignKeys);
        this.primaryKeys = Collections.unmodifiableList(primaryKeys);
        this.indexes = Collections.unmodifiableList(indexes);
        this.triggers = Collections.unmodifiableList(triggers);
        this.views = Collections.unmodifiableList(views);
        this.checkConstraints = Collections.unmodifiableList(checkConstraints);
        this.isWithoutRowId = isWithoutRowId;
        this.isTemporary = isTemporary;
    }
}
