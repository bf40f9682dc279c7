package com.facebook.graphservice.modelutil;

import com.facebook.graphql.modelutil.GraphQLTreeModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a GraphQL tree model in the app, field by field: each value is kept under its key and the
 * model built of the given type holds them all.
 */
public final class GraphQLModelBuilder {
    public final Object graphQLService;
    public final int shape;
    private final Map<Integer, Object> fields = new HashMap<>();

    public GraphQLModelBuilder(Object graphQLService, int shape) {
        this.graphQLService = graphQLService;
        this.shape = shape;
    }

    public final GraphQLModelBuilder setString(String value, int key) {
        this.fields.put(key, value);
        return this;
    }

    public final GraphQLModelBuilder setInt(int value, int key) {
        this.fields.put(key, value);
        return this;
    }

    public final GraphQLModelBuilder setBoolean(boolean value, int key) {
        this.fields.put(key, value);
        return this;
    }

    public final GraphQLTreeModel build(int typeTag) {
        GraphQLTreeModel model = new GraphQLTreeModel(typeTag, null);
        for (Map.Entry<Integer, Object> field : this.fields.entrySet()) {
            model.setField(field.getKey(), field.getValue());
        }
        return model;
    }
}
