/*
 * Comparison clause that applies "<"; DiscardExpiredTask uses it for the expiry cutoff.
 */
package app.livingroom;

public final class LessThanClause extends ComparisonClause {
    public LessThanClause(String str, String str2) {
        super(str, str2, "<");
    }
}
