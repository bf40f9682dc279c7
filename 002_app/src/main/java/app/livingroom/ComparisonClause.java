/*
 * Builds a parameterized SQL condition comparing one column to one value.
 */
package app.livingroom;

/**
 * column operator ?, with the value as its one argument.
 */
public class ComparisonClause extends WhereClause {
    private final String column;
    private final String value;
    private final String operator;

    public ComparisonClause(String column, String value, String operator) {
        this.column = column;
        this.value = value;
        this.operator = operator;
    }

    @Override
    public final String getSelection() {
        // Column and operator go into the text as given; only the value is bound. For example,
        // ("age", "21", ">=") gives "age >= ?".
        return column + " " + operator + " ?";
    }

    @Override
    public final String[] getSelectionArgs() {
        // That example's arguments are {"21"}, matching the single placeholder.
        return new String[] {value};
    }
}
