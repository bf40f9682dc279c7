/*
 * Reads and builds GraphQL tree models whose child models come back as this same class. A builder
 * is either made empty with newBuilder or seeded from an existing model's field map with
 * builderFrom. copyOf makes a new model with the same type tag and type name and its own copy of
 * the field map. Many getters are aliases of one another, and the static read helpers hand off to
 * GSTModelShape1S0000000.
 */
package com.facebook.graphservice.modelutil;

import app.livingroom.BaseTreeModel;
import app.livingroom.GraphQLModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * A GraphQL tree model whose child models are read as trees of the same kind.
 */
public class GSTModelShapeTree extends GraphQLModel {
    public GSTModelShapeTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public static GSMBuilderShapeTree newBuilder(Object factory, int shape) {
        return new GSMBuilderShapeTree(shape);
    }

    /**
     * A builder that starts from the fields of the given model, which it leaves unchanged.
     */
    public static GSMBuilderShapeTree builderFrom(GSTModelShapeTree model, Object factory, int shape) {
        GSMBuilderShapeTree builder = new GSMBuilderShapeTree(shape);
        // A null model gives an empty builder instead of failing.
        if (model != null) {
            for (Map.Entry<Integer, Object> field : model.fields.entrySet()) {
                // Entries go into the builder one by one, so later set calls on the builder
                // overwrite them without touching the source model's map.
                builder.putField(field.getKey(), field.getValue());
            }
        }
        return builder;
    }

    public static GSTModelShapeTree copyOf(GSTModelShapeTree model, Object factory, int shape) {
        // Null in, null out, so callers can copy an optional child without checking it first.
        if (model == null) {
            return null;
        }
        GSTModelShapeTree copy = new GSTModelShapeTree(model.mTypeTag, null);
        copy.typeName = model.typeName;
        // A new HashMap of the same entries: adding or removing keys on the copy leaves the
        // original's keys alone, but the values themselves are the same objects.
        copy.fields = new HashMap<>(model.fields);
        return copy;
    }

    public GSTModelShapeTree getModelField(int key) {
        // getModelField, getTreeModel, getTreeField and getNestedTree all make this same call and
        // differ only in name.
        return getTree(key, GSTModelShapeTree.class, 0);
    }

    public GSTModelShapeTree getTreeModel(int key) {
        return getTree(key, GSTModelShapeTree.class, 0);
    }

    public GSTModelShapeTree getTreeField(int key) {
        return getTree(key, GSTModelShapeTree.class, 0);
    }

    public GSTModelShapeTree getNestedTree(int key) {
        return getTree(key, GSTModelShapeTree.class, 0);
    }

    /**
     * getModelList and getTreeList make the same call.
     */
    public ImmutableList getModelList(int key) {
        return getTreeList(key, GSTModelShapeTree.class, 0);
    }

    public ImmutableList getTreeList(int key) {
        return getTreeList(key, GSTModelShapeTree.class, 0);
    }

    /**
     * Reads the field as a list of strings, not as a list of trees.
     */
    public ImmutableList getList(int key) {
        return getStringList(key);
    }

    public String getStringByKey(int key) {
        return getStringValue(key);
    }

    /**
     * getInt and getIntField are aliases, as are getDouble and getDoubleField.
     */
    public int getInt(int key) {
        return getIntValue(key);
    }

    public int getIntField(int key) {
        return getIntValue(key);
    }

    public double getDouble(int key) {
        return getDoubleValue(key);
    }

    public double getDoubleField(int key) {
        return getDoubleValue(key);
    }

    public boolean getBooleanField(int key) {
        return getBooleanValue(key);
    }

    public GraphQLBoostedComponentProduct getProduct() {
        // The key is the Java hashCode of the field name, which is fixed by the String contract.
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the value to fall back on.
        return getEnumValue("product".hashCode(), GraphQLBoostedComponentProduct.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public GraphQLBoostedComponentBudgetType getBudgetType() {
        return getEnumValue("budget_type".hashCode(), GraphQLBoostedComponentBudgetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public GSTModelShapeTree getTargeting() {
        // Also keyed by the field name's hashCode, and read as a tree of this class through
        // getModelField.
        return getModelField("targeting".hashCode());
    }
    /** Field readers by position for a node read as one of the two given shapes. */
    public static String readString(BaseTreeModel model, int index, int typeTag, int altTypeTag) {
        // Each reader hands model and index to the matching static reader of
        // GSTModelShape1S0000000.
        return GSTModelShape1S0000000.A3O(model, index);
    }

    public static GSTModelShape1S0000000 readModel(BaseTreeModel model, int index, int typeTag, int altTypeTag) {
        return GSTModelShape1S0000000.A1R(model, index);
    }

    public static ImmutableList readStringList(BaseTreeModel model, int index, int typeTag, int altTypeTag) {
        return GSTModelShape1S0000000.A20(model, index);
    }

    public static boolean readBoolean(BaseTreeModel model, int index, int typeTag, int altTypeTag) {
        return GSTModelShape1S0000000.A43(model, index);
    }
}
