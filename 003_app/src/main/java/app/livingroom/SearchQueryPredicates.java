package app.livingroom;

import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;

import java.util.Locale;

/**
 * The graph search query a module of results stands for, as its logs name it: the keyword
 * predicate of its display style applied to the query text, such as keywords_users(bob).
 */
public final class SearchQueryPredicates {
    private SearchQueryPredicates() {
    }

    public static String forDisplayStyle(GraphQLGraphSearchResultsDisplayStyle displayStyle, String queryText) {
        String predicate = displayStyle == null ? "keywords" : StringUtil2.concat("keywords_", displayStyle.name().toLowerCase(Locale.US));
        return StringUtil2.concat(predicate, "(", queryText == null ? "" : queryText, ")");
    }
}
