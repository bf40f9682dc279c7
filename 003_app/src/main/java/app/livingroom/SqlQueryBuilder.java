/*
 * Static helpers that build WhereClause objects, each pairing a selection string with the values
 * for its "?" placeholders. They cover equality, IN and AND-joining. Only values become arguments:
 * the column names are concatenated into the selection text as given.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds WHERE clauses whose values always travel as selection arguments.
 */
public class SqlQueryBuilder {
    public static WhereClause equalTo(String column, String value) {
        return new Clause(column + " = ?", new String[]{value});
    }

    public static WhereClause whereIn(String column, Collection values) {
        return new InClause(column, values, true);
    }

    /**
     * All the clauses must hold; no clauses at all hold always.
     */
    public static WhereClause and(WhereClause[] clauses) {
        // A lone clause is returned as it is, without parentheses or copying.
        if (clauses.length == 1) {
            return clauses[0];
        }
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        // Each clause is wrapped in parentheses so that any OR inside it keeps its meaning.
        // Arguments are appended in clause order so that each "?" lines up with its value. For
        // example, a = ? with x and b = ? with y gives "(a = ?) AND (b = ?)" with arguments [x,
        // y]. A null array or null element throws.
        for (WhereClause clause : clauses) {
            if (selection.length() > 0) {
                selection.append(" AND ");
            }
            selection.append('(').append(clause.getSelection()).append(')');
            for (String arg : clause.getSelectionArgs()) {
                args.add(arg);
            }
        }
        // An empty clause array leaves the builder empty, which gives the selection "1" with no
        // arguments.
        return new Clause(selection.length() == 0 ? "1" : selection.toString(), args.toArray(new String[0]));
    }

    public static WhereClause combine(WhereClause[] clauses) {
        return and(clauses);
    }

    private static final class Clause extends WhereClause {
        private final String selection;
        private final String[] args;

        Clause(String selection, String[] args) {
            this.selection = selection;
            this.args = args;
        }

        @Override
        public final String getSelection() {
            return this.selection;
        }

        @Override
        public final String[] getSelectionArgs() {
            // A clone is returned, so callers that change the array cannot alter the stored
            // arguments.
            return this.args.clone();
        }
    }
}
