package com.facebook.search.api;

import app.livingroom.SearchModifierType;
import app.livingroom.SearchVerticalType;
import app.livingroom.SearchQueryBuilder;
import com.google.common.collect.ImmutableMap;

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
    public SearchModifierType modifierType;
    public boolean scoped;
    public boolean pinned;
    public ImmutableMap defaults = ImmutableMap.of();
    public GraphSearchQueryCommerceModifier commerceModifier;
    public ImmutableMap A00 = ImmutableMap.of();
    public ImmutableMap A01 = ImmutableMap.of();
    /** The params the fetch of the query is tagged with; they take no part in equality. */
    public ImmutableMap params = ImmutableMap.of();

    /** The modifiers the query is scoped by (a tab, a profile), by their key; they take no part in equality. */
    public final java.util.Map<Integer, android.os.Parcelable> modifiers = new java.util.HashMap<>();

    /** Sets the modifier under key, replacing one set before. */
    public final void setModifier(Integer key, android.os.Parcelable modifier) {
        this.modifiers.put(key, modifier);
    }

    /** What a query made by create is scoped to, and the name shown for it. */
    public app.livingroom.SearchScopeType scopeType;
    public String scopeDisplayName;

    /** An empty query scoped to one entity, shown under its name. */
    public static GraphSearchQuery create(app.livingroom.SearchScopeType scopeType, String entityId, String displayName, boolean pinned) {
        GraphSearchQuery query = new GraphSearchQuery("", "", entityId, null, null);
        query.scopeType = scopeType;
        query.scopeDisplayName = displayName;
        query.scoped = true;
        query.pinned = pinned;
        return query;
    }

    public GraphSearchQuery(String queryText, String cacheKey, String entityId, String keyword, SearchVerticalType verticalType) {
        this.queryText = queryText;
        this.cacheKey = cacheKey;
        this.entityId = entityId;
        this.keyword = keyword;
        this.verticalType = verticalType;
    }

    public GraphSearchQuery(String queryText, String cacheKey, SearchModifierType modifierType, String entityId, boolean scoped, ImmutableMap defaults, GraphSearchQueryCommerceModifier commerceModifier, boolean pinned) {
        this(queryText, cacheKey, entityId, null, null);
        this.modifierType = modifierType;
        this.scoped = scoped;
        this.defaults = defaults;
        this.commerceModifier = commerceModifier;
        this.pinned = pinned;
    }

    public GraphSearchQuery(SearchQueryBuilder builder) {
        this(builder.source.queryText, builder.source.cacheKey, builder.source.entityId, builder.source.keyword, builder.source.verticalType);
        this.modifierType = builder.source.modifierType;
        this.scoped = builder.source.scoped;
        this.pinned = builder.source.pinned;
        this.defaults = builder.source.defaults;
        this.commerceModifier = builder.source.commerceModifier;
        this.params = ImmutableMap.copyOf(builder.params);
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
