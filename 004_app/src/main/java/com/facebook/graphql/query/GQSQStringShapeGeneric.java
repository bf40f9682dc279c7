package com.facebook.graphql.query;

import app.livingroom.GraphQlQueryString;

/** A GraphQL query of any shape, by its index in the app's query table. */
public class GQSQStringShapeGeneric extends GraphQlQueryString {
    public GQSQStringShapeGeneric(int queryIndex) {
        super(queryIndex);
    }
}
