package com.facebook.graphql.query;

import app.livingroom.GraphQlQueryString;

/**
 * A GraphQL query by its index in the app's query table, whose variables are set by name.
 */
public class GraphQlStringQuery extends GraphQlQueryString {
    public GraphQlStringQuery(int queryIndex) {
        super(queryIndex);
    }

    public final GraphQlStringQuery setVariable(String name, String value) {
        setParam(name, value);
        return this;
    }

    public final GraphQlStringQuery putIntArgument(String name, int value) {
        setInt(name, value);
        return this;
    }
}
