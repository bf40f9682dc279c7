package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Collects clauses that must all hold, for a query's selection and its arguments. */
public final class WhereClauseBuilder {
    private final List<WhereClause> clauses = new ArrayList<>();

    public WhereClauseBuilder add(WhereClause clause) {
        this.clauses.add(clause);
        return this;
    }

    private WhereClause build() {
        return SqlQueryBuilder.and(this.clauses.toArray(new WhereClause[0]));
    }

    public String getSelection() {
        return build().getSelection();
    }

    public String[] getSelectionArgs() {
        return build().getSelectionArgs();
    }
}
