package com.facebook.search.model;

import app.livingroom.SearchVerticalType;

import com.google.common.collect.ImmutableList;

/**
 * What a graph search asks for: the typed text and its tokens, the query function, the display
 * styles wanted, and the entity or vertical the search is scoped to.
 */
public interface GraphSearchQuerySpec {
    String getQueryText();

    ImmutableList getQueryTokens();

    String getQueryFunction();

    ImmutableList getDisplayStyles();

    Boolean getExactMatch();

    SearchVerticalType getVerticalType();

    String getScopedEntityId();

    String getScopedEntityType();

    String getSourceSessionId();

    boolean isSeenResultsEnabled();

    boolean isGroupPostsSearch();
}
