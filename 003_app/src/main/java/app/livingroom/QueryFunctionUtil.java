package app.livingroom;

import com.google.common.base.Strings;

/** Reads what kind of search a query function (bqf) or a query spec's scope makes. */
public final class QueryFunctionUtil {
    private QueryFunctionUtil() {
    }

    /** The top, blended search over every kind of result: keywords_search(...). */
    public static boolean isBlendedQuery(String queryFunction) {
        return queryFunction != null && queryFunction.startsWith("keywords_search(");
    }

    /** A search within one entity (a group, a page): its id and type are both given. */
    public static boolean isScopedSearch(String scopedEntityId, String scopedEntityType, SearchVerticalType verticalType) {
        return !Strings.isNullOrEmpty(scopedEntityId) && !Strings.isNullOrEmpty(scopedEntityType);
    }
}
