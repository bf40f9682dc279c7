package com.facebook.graphql.query;

import app.livingroom.GraphQlQueryString;

/**
 * A GraphQL query by its index in the app's query table, whose variables are set by their slot.
 */
public class GQSQStringShapeQuery extends GraphQlQueryString {
    public GQSQStringShapeQuery(int queryIndex) {
        super(queryIndex);
    }

    public final GQSQStringShapeQuery putIntArgument(int value, int slot) {
        setParam(value, slot);
        return this;
    }

    /**
     * An image size in pixels for the field the slot names.
     */
    public final GQSQStringShapeQuery putSizeParam(int sizePx, int slot) {
        setParam(sizePx, slot);
        return this;
    }
}
