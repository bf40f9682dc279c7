/*
 * Comparison clause that applies ">" between a column name and a value.
 */
package app.livingroom;

public final class GreaterThanClause extends ComparisonClause {
    public GreaterThanClause(String str, String str2) {
        super(str, str2, ">");
    }
}
