package com.facebook.graphql.query;

import app.livingroom.GraphQlQueryString;

/**
 * A GraphQL query by its index in the app's query table, whose variables are set by name.
 */
public class GraphQlStringQuery extends GraphQlQueryString {
    /** The variables set by name, as a parameter set a request can carry. */
    public final GraphQlQueryParamSet params = new GraphQlQueryParamSet();

    public GraphQlStringQuery(int queryIndex) {
        super(queryIndex);
    }

    public final GraphQlStringQuery setVariable(String name, String value) {
        setParam(name, value);
        params.A03(name, value);
        return this;
    }

    public final GraphQlStringQuery putIntArgument(String name, int value) {
        setInt(name, value);
        params.A02(name, value);
        return this;
    }
}
