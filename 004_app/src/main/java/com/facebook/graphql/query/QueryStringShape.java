package com.facebook.graphql.query;

import app.livingroom.GraphQlQueryString;

/** A GraphQL query by its index in the app's query table, with named arguments. */
public class QueryStringShape extends GraphQlQueryString {
    public QueryStringShape(int queryIndex) {
        super(queryIndex);
    }
}
