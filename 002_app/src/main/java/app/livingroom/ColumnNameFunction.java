/*
 * Maps each Column to its toString, which PageProfileTable uses to build COLUMN_NAMES.
 */
package app.livingroom;

import com.google.common.base.Function;

public final class ColumnNameFunction implements Function {
    @Override
    public final Object apply(Object column) {
        return ((Column) column).toString();
    }
}
