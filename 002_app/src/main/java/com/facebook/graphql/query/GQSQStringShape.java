package com.facebook.graphql.query;

import app.livingroom.GraphQLQuery2;

/**
 * A generated GraphQL query string, known by its index among the app's queries; its parameters
 * are set by name or by position.
 */
public class GQSQStringShape extends GraphQLQueryString {
    public GQSQStringShape(int queryIndex) {
        super(queryIndex);
    }

    public final GraphQLQuery2 putLong(long value, int index) {
        return positional(value, index);
    }
}
