package com.facebook.graphql.modelutil;

import app.livingroom.ModelBuilder;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;

/**
 * Builds a GraphQL model: starts from a copy of a model's fields, takes new values by field name
 * (stored under the name's hash, the key the models read them by), and builds a model of the
 * source's class over the result.
 */
public class GQLTypeModelMBuilderShape0S0000000 extends ModelBuilder implements TreeBuilderJNI {
    public final int typeTag;
    private final Class modelClass;
    private final String typeName;

    public GQLTypeModelMBuilderShape0S0000000(int typeTag) {
        this(typeTag, null);
    }

    /** A builder of a model of type typeTag; fields of fromTree (if any) that are not set are kept. */
    public GQLTypeModelMBuilderShape0S0000000(int typeTag, TreeJNI fromTree) {
        this(typeTag, fromTree, fromTree == null ? TreeJNI.class : fromTree.getClass());
    }

    private GQLTypeModelMBuilderShape0S0000000(int typeTag, TreeJNI fromTree, Class modelClass) {
        super(typeTag, fromTree);
        this.typeTag = typeTag;
        this.modelClass = modelClass;
        this.typeName = fromTree == null ? null : fromTree.typeName;
    }

    /** A builder holding model's fields, to build a model of its class. */
    public static GQLTypeModelMBuilderShape0S0000000 from(Object model) {
        TreeJNI tree = (TreeJNI) model;
        return new GQLTypeModelMBuilderShape0S0000000(tree.mTypeTag, tree);
    }

    public static GQLTypeModelMBuilderShape0S0000000 newBuilderFrom(Object model) {
        return from(model);
    }

    @Override
    public void putField(int key, Object value) {
        setField(key, value);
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
        finishBuild();
        HashMap<Integer, Object> fields = new HashMap<>();
        synchronized (this.fieldCache) {
            for (int i = 0; i < this.fieldCache.size(); i++) {
                Object value = this.fieldCache.valueAt(i);
                fields.put(this.fieldCache.keyAt(i), value == BaseModel.LOCK_OBJECT ? null : value);
            }
        }
        TreeJNI node = new TreeJNI(typeName, fields);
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
