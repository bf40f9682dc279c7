package com.facebook.graphql.query;

import app.livingroom.GraphQLQuery2;

/**
 * A generated GraphQL query string, known by its index among the app's queries; its parameters
 * are set by name or by position.
 */
public class GQSQStringShape extends GraphQLQuery2 {
    public final int queryIndex;

    public GQSQStringShape(int queryIndex) {
        super(null, queryIndex, null);
        this.queryIndex = queryIndex;
    }
}
