package com.facebook.graphql.query;

import app.livingroom.GraphQLQuery2;

/**
 * A GraphQL query known by its index among the app's queries; its parameters are set by name or
 * by position.
 */
public class GraphQLQueryString extends GraphQLQuery2 {
    public final int queryIndex;

    public GraphQLQueryString(int queryIndex) {
        super(null, queryIndex, null);
        this.queryIndex = queryIndex;
    }
}
