/*
 * Serves as the base for models that can sit in a flat buffer, found by an owner table and an
 * index, and that also inherit tree access from TreeNullMarker. readFrom records the buffer
 * position, and getBuffer and getOffset report it back. The tree accessors pass straight through
 * to the inherited getters, while getTreeEnum turns a stored value into an enum constant by its
 * name. copyModel, getTypeName and toString each choose their behaviour by the model's kind or by
 * isValid().
 */
package com.facebook.graphql.modelutil;

import app.livingroom.FlatBufferBacked;
import app.livingroom.FlatBufferTable;
import app.livingroom.ModelFactory;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConcat;
import app.livingroom.TreeNullMarker;
import app.livingroom.TypedModel;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.flatbuffers.MutableFlattenable;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public abstract class BaseModel extends TreeNullMarker implements MutableFlattenable, FlatBufferBacked, PrivacyOptionSource, Cloneable
{
    /**
     * There is one instance, created once in the static block, and every subclass shares it.
     */
    public static final Object LOCK_OBJECT;
    /**
     * Together with owner, this is set only by readFrom and returned by getOffset.
     */
    public int index;
    public FlatBufferTable owner;
    
    static {
        LOCK_OBJECT = new Object();
    }
    
    public BaseModel(final int n, final int[] array) {
        super(n, array);
    }
    
    public static BaseModel instantiateFromTypeTag(final int n) {
        return null;
    }

    /** The node in field key read as cls; null when absent. */
    public <T> T getTreeModel(final int key, final Class<T> cls, final int typeTag) {
        return getTree(key, cls, typeTag);
    }

    /** The nodes in field key, each read as cls; empty when the field holds none. */
    public ImmutableList getTreeModelList(final int key, final Class cls, final int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    public String getTreeString(final int key) {
        return getStringValue(key);
    }

    /** The enum value in field key, matched by name; defaultValue when absent or unknown. */
    public <E extends Enum<E>> E getTreeEnum(final int key, final E defaultValue) {
        // A value that is already an Enum is returned with an unchecked cast, so a constant of
        // another enum type only fails where the caller uses it.
        final Object value = getField(key);
        if (value instanceof Enum) {
            return (E) value;
        }
        if (value != null && defaultValue != null) {
            try {
                // The lookup is by the value's string form, so a stored string equal to a
                // constant's name returns that constant, and any other string throws and falls
                // back to defaultValue; with a null defaultValue the result is always null.
                return Enum.valueOf(defaultValue.getDeclaringClass(), value.toString());
            } catch (IllegalArgumentException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }
    
    // Tree-backed models get a fresh instance of the same type; others are cloned directly.
    public final Object copyModel() {
        if (!(this instanceof BaseModelWithTree)) {
            // A model that is not tree-backed must be invalid, or checkState throws
            // IllegalStateException; Object.clone then makes a shallow copy, so owner and index
            // point to the same table as the original's.
            Preconditions.checkState(!isValid());
            try {
                return super.clone();
            }
            catch (CloneNotSupportedException ex) {
                throw new RuntimeException(StringConcat.concat("Cannot clone ", getClass().getSimpleName()));
            }
        }
        final BaseModelWithTree baseModelWithTree = (BaseModelWithTree)this;
        // Only the class and type tag are passed, so the new instance is built from those alone,
        // and it too must come back invalid.
        final BaseModelWithTree copy = (BaseModelWithTree)ModelFactory.instantiate(baseModelWithTree.getClass(), baseModelWithTree.mTypeTag);
        Preconditions.checkState(!copy.isValid());
        return copy;
    }
    
    @Override
    public final int getTypeTag() {
        if (this instanceof TypedModel) {
            // A model that implements TypedModel is assumed to be a TreeJNI, so the cast throws
            // ClassCastException if it is not; every other model reports -1.
            return ((TreeJNI)this).mTypeTag;
        }
        return -1;
    }
    
    @Override
    public final FlatBufferTable getBuffer() {
        return this.owner;
    }
    
    @Override
    public final int getOffset() {
        return this.index;
    }
    
    @Override
    public final void readFrom(final FlatBufferTable owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public String getTypeName() {
        // An invalid model has no tree to ask, so it reports null here.
        if (isValid()) {
            return super.getTypeName();
        }
        return null;
    }
    
    @Override
    public String toString() {
        if (isValid()) {
            return super.toString();
        }
        // An invalid model is shown as its class name and hash in hex, for example
        // "com.example.Foo@1a2b".
        return StringFormatUtil.formatStrLocaleSafe("%s@%x", getClass().getName(), hashCode());
    }
}
