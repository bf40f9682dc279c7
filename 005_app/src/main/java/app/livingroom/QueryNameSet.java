package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * The query names a subscription setting applies to, as a comma-separated config string lists
 * them; "*" stands for every query.
 */
public final class QueryNameSet {
    private final Set<String> names;

    public QueryNameSet(Set<String> names) {
        this.names = names;
    }

    /** Blank entries are dropped; a null or empty string gives an empty set. */
    public static QueryNameSet parse(String commaSeparated) {
        Set<String> names = new HashSet<>();
        if (commaSeparated != null) {
            for (String name : commaSeparated.split(",")) {
                String trimmed = name.trim();
                if (!trimmed.isEmpty()) {
                    names.add(trimmed);
                }
            }
        }
        return new QueryNameSet(names);
    }

    public boolean contains(String queryName) {
        return this.names.contains(queryName);
    }
}
