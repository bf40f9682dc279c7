package com.facebook.graphservice.tree;

import app.livingroom.GraphQLObjectType;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A GraphQL tree node held in Java: its type and its fields by key, valid until released. A node
 * can be read as any model class of its type; the views share the fields.
 */
public class TreeJNI extends HybridData implements Tree, GraphQLObjectType {
    public int mTypeTag;
    public String typeName;
    public Map<Integer, Object> fields = new HashMap<>();

    public TreeJNI(int typeTag, int[] fieldIds) {
        this.mTypeTag = typeTag;
    }

    public TreeJNI(String typeName, Map<Integer, Object> fields) {
        this.typeName = typeName;
        this.mTypeTag = typeName == null ? 0 : typeName.hashCode();
        this.fields = fields;
    }

    /**
     * A tree backs the node while it has a type name or fields; a model made empty, to be read from
     * a flat buffer or a builder, has no tree behind it.
     */
    @Override
    public boolean isValid() {
        return super.isValid() && (this.typeName != null || (this.fields != null && !this.fields.isEmpty()));
    }

    /** The GraphQL type name of a tree-backed model, or null for anything else. */
    public static String typeNameOf(Object model) {
        return model instanceof Tree ? ((Tree) model).getTypeName() : null;
    }

    /** The id of a node (key: the hash of "id"); null when it has none. */
    public static String getId(app.livingroom.TreeModel model) {
        return model == null ? null : model.getString("id".hashCode());
    }

    public static String A1d(Object model) {
        return typeNameOf(model);
    }

    public static String getTypeName(Object model) {
        return typeNameOf(model);
    }

    /*
     * The readers of a model given as any object: what the node holds under key, or nothing when
     * the model is no tree.
     */
    public static boolean isOfType(Object model, int typeTag) {
        return model instanceof TreeJNI && ((TreeJNI) model).isOfType(typeTag);
    }

    public static boolean hasField(Object model, int key) {
        return model instanceof TreeJNI && ((TreeJNI) model).hasField(key);
    }

    public static String getStringValue(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getStringValue(key) : null;
    }

    public static String readString(Object model, int key) {
        return getStringValue(model, key);
    }

    public static String getString(Object model, int key) {
        return getStringValue(model, key);
    }

    public static int getIntValue(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getIntValue(key) : 0;
    }

    public static TreeJNI getTree(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getTree(key) : null;
    }

    public static TreeJNI getTreeValue(Object model, int key) {
        return getTree(model, key);
    }

    public static TreeJNI readTree(Object model, int key) {
        return getTree(model, key);
    }

    public static ImmutableList getTreeList(Object model, int key) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getTreeList(key) : ImmutableList.of();
    }

    public static ImmutableList getModelList(Object model, int key) {
        return getTreeList(model, key);
    }

    @Override
    public String getTypeName() {
        return this.typeName;
    }

    @Override
    public int getTypeTag() {
        return this.mTypeTag;
    }

    /** True when the node is of the type whose tag or name hash is given. */
    public final boolean isOfType(int typeTag) {
        return this.mTypeTag == typeTag || (this.typeName != null && this.typeName.hashCode() == typeTag);
    }

    public final Object getField(int key) {
        return this.fields.get(key);
    }

    public final void setField(int key, Object value) {
        this.fields.put(key, value);
    }

    public final <T> T getField(int key, Class<T> cls, int typeTag) {
        return getTree(key, cls, typeTag);
    }

    public final boolean hasField(int key) {
        return this.fields.get(key) != null;
    }

    public final boolean getBooleanValue(int key) {
        Object value = getField(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public final int getIntValue(int key) {
        Object value = getField(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public final long getTimeValue(int key) {
        Object value = getField(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public final double getDoubleValue(int key) {
        Object value = getField(key);
        return value instanceof Number ? ((Number) value).doubleValue() : 0.0d;
    }

    public final String getStringValue(int key) {
        Object value = getField(key);
        return value == null ? null : value.toString();
    }

    public String getString(int key) {
        return getStringValue(key);
    }

    public ImmutableList getStringList(int key) {
        return getValueList(key);
    }

    public ImmutableList getIntList(int key) {
        return getValueList(key);
    }

    public ImmutableList getDoubleList(int key) {
        return getValueList(key);
    }

    /** The values in field key; empty when the field holds no list. */
    private ImmutableList getValueList(int key) {
        Object value = getField(key);
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    public final String A4R(int key) {
        return getStringValue(key);
    }

    /** The node in field key read as cls, or null. */
    public final <T> T getTree(int key, Class<T> cls, int typeTag) {
        Object value = getField(key);
        return value instanceof TreeJNI ? ((TreeJNI) value).reinterpret(cls, typeTag) : null;
    }

    public final TreeJNI getTree(int key) {
        Object value = getField(key);
        return value instanceof TreeJNI ? (TreeJNI) value : null;
    }

    public final <T> T A4K(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTypedField(int key, Class<T> cls, int typeTag) {
        return getTree(key, cls, typeTag);
    }

    /** The nodes in field key, each read as cls; empty when the field holds none. */
    public final ImmutableList getTreeList(int key, Class cls, int typeTag) {
        Object value = getField(key);
        ImmutableList.Builder builder = ImmutableList.builder();
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (item instanceof TreeJNI) {
                    builder.add(((TreeJNI) item).reinterpret(cls, typeTag));
                }
            }
        }
        return builder.build();
    }

    /** The nodes in field key as they were stored; empty when the field holds none. */
    /** The nodes in field key; empty when the field holds none. */
    public ImmutableList getList(int key) {
        return getTreeList(key);
    }

    public ImmutableList getTreeList(int key) {
        Object value = getField(key);
        ImmutableList.Builder builder = ImmutableList.builder();
        if (value instanceof List) {
            for (Object item : (List) value) {
                if (item instanceof TreeJNI) {
                    builder.add(item);
                }
            }
        }
        return builder.build();
    }

    public final ImmutableList A4N(int key, Class cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    /** This node seen as cls: the same fields under cls's accessors. */
    public final <T> T reinterpret(Class<T> cls, int typeTag) {
        if (cls.isInstance(this)) {
            return cls.cast(this);
        }
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor(int.class, int[].class);
            constructor.setAccessible(true);
            TreeJNI view = (TreeJNI) constructor.newInstance(typeTag, null);
            view.typeName = this.typeName;
            view.mTypeTag = this.mTypeTag;
            view.fields = this.fields;
            return cls.cast(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot read " + this.typeName + " as " + cls.getName(), e);
        }
    }

    public final boolean isDeepEqual(Object other) {
        return other instanceof TreeJNI && this.mTypeTag == ((TreeJNI) other).mTypeTag && this.fields.equals(((TreeJNI) other).fields);
    }
}
