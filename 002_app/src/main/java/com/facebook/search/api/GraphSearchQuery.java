package com.facebook.search.api;

import app.livingroom.SearchVerticalType;

import java.util.Objects;

/**
 * A search query: its text, the entity and keyword it is scoped to, the vertical it is limited to,
 * and the key its results are cached under. Two queries with the same values are equal, so a query
 * can key the in-flight and result maps.
 */
public class GraphSearchQuery {
    public static final GraphSearchQuery EMPTY = new GraphSearchQuery("", "", null, null, null);

    public final String queryText;
    public final String cacheKey;
    public final String entityId;
    public final String keyword;
    public final SearchVerticalType verticalType;

    public GraphSearchQuery(String queryText, String cacheKey, String entityId, String keyword, SearchVerticalType verticalType) {
        this.queryText = queryText;
        this.cacheKey = cacheKey;
        this.entityId = entityId;
        this.keyword = keyword;
        this.verticalType = verticalType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphSearchQuery)) {
            return false;
        }
        GraphSearchQuery other = (GraphSearchQuery) obj;
        return Objects.equals(queryText, other.queryText)
                && Objects.equals(cacheKey, other.cacheKey)
                && Objects.equals(entityId, other.entityId)
                && Objects.equals(keyword, other.keyword)
                && verticalType == other.verticalType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(queryText, cacheKey, entityId, keyword, verticalType);
    }
}
