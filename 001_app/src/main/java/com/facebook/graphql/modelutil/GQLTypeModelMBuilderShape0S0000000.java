package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a GraphQL model: starts from a copy of a model's fields, takes new values by field name
 * (stored under the name's hash, the key the models read them by), and builds a model of the
 * source's class over the result.
 */
public class GQLTypeModelMBuilderShape0S0000000 implements TreeBuilderJNI {
    public final int typeTag;
    private final Class modelClass;
    private final String typeName;
    private final Map<Integer, Object> values = new HashMap<>();

    public GQLTypeModelMBuilderShape0S0000000(int typeTag) {
        this(typeTag, TreeJNI.class, null);
    }

    private GQLTypeModelMBuilderShape0S0000000(int typeTag, Class modelClass, String typeName) {
        this.typeTag = typeTag;
        this.modelClass = modelClass;
        this.typeName = typeName;
    }

    /** A builder holding model's fields, to build a model of its class. */
    public static GQLTypeModelMBuilderShape0S0000000 from(Object model) {
        TreeJNI tree = (TreeJNI) model;
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(tree.mTypeTag, model.getClass(), tree.typeName);
        builder.values.putAll(tree.fields);
        return builder;
    }

    public static GQLTypeModelMBuilderShape0S0000000 newBuilderFrom(Object model) {
        return from(model);
    }

    @Override
    public void putField(int key, Object value) {
        values.put(key, value);
    }

    @Override
    public void setTree(String name, Object tree) {
        putField(name.hashCode(), tree);
    }

    @Override
    public void setBoolean(String name, boolean value) {
        putField(name.hashCode(), value);
    }

    @Override
    public void setString(String name, String value) {
        putField(name.hashCode(), value);
    }

    @Override
    public void setInt(String name, int value) {
        putField(name.hashCode(), value);
    }

    @Override
    public void setStringList(String name, ImmutableList list) {
        putField(name.hashCode(), list);
    }

    @Override
    public void setTreeList(String name, ImmutableList list) {
        putField(name.hashCode(), list);
    }

    @Override
    public Object getResult(Class cls, int typeTag) {
        TreeJNI node = new TreeJNI(typeName, new HashMap<>(values));
        node.mTypeTag = typeTag;
        return node.reinterpret(cls, typeTag);
    }

    /** The model built: of the class the builder was started from. */
    public final TreeJNI build() {
        return (TreeJNI) getResult(modelClass, typeTag);
    }

    public final <T> T buildEvent() {
        return (T) build();
    }
}
