/*
 * Gives generated GraphQL models typed, memoised access to their fields from one of two backings:
 * the native tree while its HybridData is valid, or otherwise a flat buffer table read at the
 * model's index. Every core getter first asks getCachedValue and returns a hit. On a miss it
 * reads, then stores the result through setCachedValue, which records null as
 * BaseModel.LOCK_OBJECT so that an absent field is read only once. Numeric and list buffer reads
 * choose among the table's vtable overlay, a slice appended past the main buffer, and the main
 * buffer itself. Static helpers fetch and reinterpret child trees and lists, turning native
 * failures into null or an empty list, and many short methods forward to the core getters under
 * other names.
 */
package com.facebook.graphql.modelutil;

import app.livingroom.ModelFactory;
import app.livingroom.TreeFieldAccessor;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.FlatBufferTable;
import app.livingroom.FlatBufferReader;
import app.livingroom.FlattenableList;
import app.livingroom.VTable;
import app.livingroom.VTableSlot;
import app.livingroom.EnumElementReader;
import app.livingroom.VectorIterator;
import app.livingroom.BufferSlice;
import app.livingroom.DoubleElementReader;
import app.livingroom.StringElementReader;
import app.livingroom.IntElementReader;
import app.livingroom.EmptyLists;
import app.livingroom.GraphQLTypeCodes;
import app.livingroom.TreeModelSentinel;
import app.livingroom.ModelBuilderBase;
import app.livingroom.Logger2;
import app.livingroom.EnumParser;
import app.livingroom.ListWrapper;

import android.util.SparseArray;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * Each field is read from the native tree while the HybridData is valid, and otherwise from the
 * owning FlatBufferTable at this model's index. The result is cached per field key. The cache is
 * TreeModelSentinel.fieldValues when present and fieldCache otherwise. Subclasses must be
 * TreeModelSentinel, HybridData and TreeJNI instances, or the casts in the getters throw.
 */
public abstract class BaseModelWithTree extends BaseModel implements TreeFieldAccessor {
    // Long value kept for field key 571038893 apart from the field cache
    private Object cachedId;
    /**
     * Sparse cache keyed by field key, used only when fieldValues is absent. It is left null when
     * the instance is built with a slot array. Reads and writes synchronize on the array itself,
     * and a stored null is kept as LOCK_OBJECT.
     */
    private final SparseArray fieldCache;

    public abstract BaseModelWithTree copyModel2();

    /**
     * Returns the child tree under fieldKey, or null when treeJNI is null or the native call
     * throws. Any exception is logged against cls and not rethrown, so a caller cannot tell a
     * failed fetch from an absent child.
     */
    public static TreeJNI getTreeModel4(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        if (treeJNI != null) {
            try {
                return (TreeJNI) treeJNI.getTree(fieldKey, cls, typeTag);
            } catch (Exception e) {
                Logger2.error(cls, e, "getTreeModel() failure", new Object[0]);
            }
        }
        return null;
    }

    /**
     * Forwards unchanged to getTreeModel4, as createModel, A07 and resolveTree below also do.
     */
    public static TreeJNI getTreeModel(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        return getTreeModel4(treeJNI, fieldKey, cls, typeTag);
    }

    public static TreeJNI createModel(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        return getTreeModel4(treeJNI, fieldKey, cls, typeTag);
    }

    public static TreeJNI A07(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        return getTreeModel4(treeJNI, fieldKey, cls, typeTag);
    }

    public static TreeJNI resolveTree(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        return getTreeModel4(treeJNI, fieldKey, cls, typeTag);
    }

    /**
     * Never returns null: a null tree, a null native list and any exception (logged against cls)
     * all give the shared EmptyLists.EMPTY.
     */
    public static ImmutableList getTreeModelList2(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        if (treeJNI == null) {
            return EmptyLists.EMPTY;
        }
        try {
            ImmutableList treeList = treeJNI.getTreeList(fieldKey, cls, typeTag);
            if (treeList == null) {
                return EmptyLists.EMPTY;
            }
            return treeList;
        } catch (Exception e) {
            Logger2.error(cls, e, "getTreeModelList() failure", new Object[0]);
            return EmptyLists.EMPTY;
        }
    }

    /**
     * Forwards to getTreeModelList2, as createModelList and A08 also do.
     */
    public static ImmutableList getTreeModelList(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        return getTreeModelList2(treeJNI, fieldKey, cls, typeTag);
    }

    public static ImmutableList createModelList(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        return getTreeModelList2(treeJNI, fieldKey, cls, typeTag);
    }

    public static ImmutableList A08(TreeJNI treeJNI, int fieldKey, Class cls, int typeTag) {
        return getTreeModelList2(treeJNI, fieldKey, cls, typeTag);
    }

    /**
     * Each tree is reinterpreted as the model class for its GraphQL type name. Trees whose type
     * has no model class are skipped, so the result can be shorter than the input. The input must
     * hold Tree elements backed by TreeJNI.
     */
    public static ImmutableList reinterpretTreeList(ImmutableList immutableList) {
        // Null and empty input both return the one shared empty list instead of building a new
        // one.
        if (immutableList == null || immutableList.isEmpty()) {
            return EmptyLists.EMPTY;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            Tree tree = (Tree) it.next();
            // The tree's own type name picks the type code, and the code picks the model class, so
            // two trees in one list can come out as different classes.
            int typeCodeForGraphQLType = GraphQLTypeCodes.typeCodeForGraphQLType(tree.getTypeName());
            Class modelClassOrNull = GraphQLTypeModelResolver.getModelClassOrNull(typeCodeForGraphQLType);
            if (modelClassOrNull != null) {
                // The cast throws ClassCastException for a Tree that is not a TreeJNI.
                builder.add(((TreeJNI) tree).reinterpret(modelClassOrNull, typeCodeForGraphQLType));
            }
        }
        return builder.build();
    }

    /**
     * Returns the cached entry for fieldKey, and a null return tells the caller to read. obj is
     * the caller's default. In slot-array mode a key with no slot gets obj back, so getInt on such
     * a key returns 0 without reading, while getString2, which passes LOCK_OBJECT, returns null. A
     * hit equal to LOCK_OBJECT means the field was read and came back null.
     */
    public final Object getCachedValue(int fieldKey, Object obj) {
        // The Long in cachedId wins over both caches. A Long stored for this key by setCachedValue
        // or setLongField is therefore returned even when slot-array mode has no slot for the key.
        if (fieldKey == 571038893) {
            Object obj2 = this.cachedId;
            if (obj2 instanceof Long) {
                return obj2;
            }
        }
        // Slot-array mode applies whenever fieldValues is present, and fieldCache is then not
        // touched, so it may be null.
        if (((TreeModelSentinel) this).fieldValues != null) {
            int fieldCacheIndex = ((TreeModelSentinel) this).getFieldCacheIndex(fieldKey);
            if (fieldCacheIndex >= 0) {
                return ((TreeModelSentinel) this).fieldValues[fieldCacheIndex];
            }
            return obj;
        }
        // When neither cache exists, checkNotNull throws NullPointerException here.
        Preconditions.checkNotNull(this.fieldCache);
        synchronized (this.fieldCache) {
            // SparseArray.get yields null for a missing key, and that null replaces the default
            // obj. In sparse mode an unread field therefore always goes on to a read.
            obj = this.fieldCache.get(fieldKey);
        }
        return obj;
    }

    /**
     * Returns null for a null tree and for a type name with no model class. Otherwise it returns
     * what reinterpret gives for that class, tagged with the type code.
     */
    public static Object reinterpretTree(Tree tree) {
        if (tree == null) {
            return null;
        }
        int typeCodeForGraphQLType = GraphQLTypeCodes.typeCodeForGraphQLType(tree.getTypeName());
        Class modelClassOrNull = GraphQLTypeModelResolver.getModelClassOrNull(typeCodeForGraphQLType);
        return modelClassOrNull != null ? ((TreeJNI) tree).reinterpret(modelClassOrNull, typeCodeForGraphQLType) : null;
    }

    /**
     * createFeedUnit and A0B both forward unchanged to reinterpretTree.
     */
    public static Object createFeedUnit(Tree tree) {
        return reinterpretTree(tree);
    }

    public static Object A0B(Tree tree) {
        return reinterpretTree(tree);
    }

    /**
     * Reads a double field and caches the boxed result. Every absent case gives 0.0, which is
     * cached too, so the field is read at most once per cache. fieldKey names the field to the
     * native tree and to the cache, and fieldIndex is its slot in the flat buffer table.
     */
    public final double getDouble(int fieldKey, int fieldIndex) {
        double value;
        Object cachedValue = getCachedValue(fieldKey, Double.valueOf(0.0d));
        // Any non-null hit is a Double. checkState throws IllegalStateException on LOCK_OBJECT,
        // since this getter only stores boxed doubles and never null.
        if (cachedValue != null) {
            Preconditions.checkState(cachedValue != BaseModel.LOCK_OBJECT);
            return ((Double) cachedValue).doubleValue();
        }
        // The native tree answers while HybridData is valid. Once it is not, the model falls back
        // to its buffer table at super.index.
        if (((HybridData) this).isValid()) {
            value = ((TreeJNI) this).getDoubleValue(fieldKey);
        } else {
            FlatBufferTable modelBuffer = super.owner;
            int modelIndex = super.index;
            if (modelBuffer == null) {
                value = 0.0d;
            } else {
                try {
                    // An index of 0 or less means the model has no table in the buffer, and the
                    // value stays 0.0.
                    if (modelIndex > 0) {
                        // onAccess runs before whichever of the three read branches below is
                        // taken, with the same index and slot.
                        FlatBufferTable.onAccess(modelBuffer, modelIndex, fieldIndex);
                        // First choice is the vtable overlay when it holds this index and slot.
                        // Under the overlay's lock its cached value is used unless that is
                        // VTable.MISSING. Otherwise the slot's entry is read from the overlay's
                        // own buffer, and a missing entry or buffer gives 0.0.
                        if (modelBuffer.vtable != null && modelBuffer.vtable.hasField(modelIndex, fieldIndex)) {
                            VTable overlay = modelBuffer.vtable;
                            synchronized (overlay.lock) {
                                cachedValue = VTable.getCachedValue(modelIndex, fieldIndex);
                                if (cachedValue != VTable.MISSING) {
                                    value = ((Double) cachedValue).doubleValue();
                                } else {
                                    VTableSlot findEntry = VTable.findEntry(overlay, modelIndex, fieldIndex);
                                    if (findEntry == null || overlay.buffer == null) {
                                        value = 0.0d;
                                    } else {
                                        value = overlay.buffer.getDouble(findEntry.offset);
                                    }
                                }
                            }
                        } else if (modelBuffer.vtable != null && modelIndex >= modelBuffer.buffer.capacity()) {
                            // An index at or past the main buffer's capacity lies in a slice held
                            // by the vtable. It is made slice-local as (modelIndex - chunk.start)
                            // + chunk.offset, so modelIndex 5000 in a slice with start 4096 and
                            // offset 16 is read at 920.
                            BufferSlice chunk = modelBuffer.vtable.getSlice(modelIndex);
                            value = 0.0d;
                            // findFieldOffset gives 0 when the table lacks the field, and the
                            // preset 0.0 is then kept.
                            int readIndirectOffset = FlatBufferReader.findFieldOffset(chunk.buffer, (modelIndex - chunk.start) + chunk.offset, fieldIndex);
                            if (readIndirectOffset != 0) {
                                value = chunk.buffer.getDouble(readIndirectOffset);
                            }
                        } else {
                            // Otherwise the table lies in the main buffer and modelIndex is used
                            // as is.
                            int readIndirectOffset2 = FlatBufferReader.findFieldOffset(modelBuffer.buffer, modelIndex, fieldIndex);
                            value = 0.0d;
                            if (readIndirectOffset2 != 0) {
                                value = modelBuffer.buffer.getDouble(readIndirectOffset2);
                            }
                        }
                    } else {
                        value = 0.0d;
                    }
                } catch (IndexOutOfBoundsException e) {
                    // An out-of-range read does not fall back to 0.0. The exception goes to
                    // FlatBufferTable.wrapException, and whatever that returns is thrown.
                    throw FlatBufferTable.wrapException(modelBuffer, e);
                }
            }
        }
        // Cached after both the native and the buffer path, so later calls return straight from
        // getCachedValue.
        setCachedValue(fieldKey, Double.valueOf(value));
        return value;
    }

    /**
     * Follows the same cache protocol as getDouble, with 0 as the default. After the same
     * index-above-zero check, the buffer read is left entirely to FlatBufferTable.getInt with 0 as
     * its fallback.
     */
    public final int getInt(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, 0);
        if (cachedValue != null) {
            Preconditions.checkState(cachedValue != BaseModel.LOCK_OBJECT);
            return ((Integer) cachedValue).intValue();
        }
        int value = 0;
        if (((HybridData) this).isValid()) {
            value = ((TreeJNI) this).getIntValue(fieldKey);
        } else {
            FlatBufferTable modelBuffer = super.owner;
            if (modelBuffer != null) {
                int modelIndex = super.index;
                if (modelIndex > 0) {
                    value = modelBuffer.getInt(modelIndex, fieldIndex, 0);
                }
            }
        }
        setCachedValue(fieldKey, Integer.valueOf(value));
        return value;
    }

    /**
     * Works like getDouble for longs, with 0 as the default. The native path asks getTimeValue for
     * the field under fieldKey.
     */
    public final long getLong(int fieldKey, int fieldIndex) {
        long value;
        Object cachedValue = getCachedValue(fieldKey, 0L);
        if (cachedValue != null) {
            Preconditions.checkState(cachedValue != BaseModel.LOCK_OBJECT);
            return ((Long) cachedValue).longValue();
        }
        if (((HybridData) this).isValid()) {
            value = ((TreeJNI) this).getTimeValue(fieldKey);
        } else {
            FlatBufferTable modelBuffer = super.owner;
            int modelIndex = super.index;
            if (modelBuffer == null) {
                value = 0;
            } else {
                try {
                    if (modelIndex > 0) {
                        FlatBufferTable.onAccess(modelBuffer, modelIndex, fieldIndex);
                        if (modelBuffer.vtable != null && modelBuffer.vtable.hasField(modelIndex, fieldIndex)) {
                            VTable overlay = modelBuffer.vtable;
                            synchronized (overlay.lock) {
                                cachedValue = VTable.getCachedValue(modelIndex, fieldIndex);
                                if (cachedValue != VTable.MISSING) {
                                    value = ((Long) cachedValue).longValue();
                                } else {
                                    VTableSlot findEntry = VTable.findEntry(overlay, modelIndex, fieldIndex);
                                    if (findEntry == null || overlay.buffer == null) {
                                        value = 0;
                                    } else {
                                        value = overlay.buffer.getLong(findEntry.offset);
                                    }
                                }
                            }
                        } else if (modelBuffer.vtable != null && modelIndex >= modelBuffer.buffer.capacity()) {
                            BufferSlice chunk = modelBuffer.vtable.getSlice(modelIndex);
                            value = 0;
                            int readIndirectOffset = FlatBufferReader.findFieldOffset(chunk.buffer, (modelIndex - chunk.start) + chunk.offset, fieldIndex);
                            if (readIndirectOffset != 0) {
                                value = chunk.buffer.getLong(readIndirectOffset);
                            }
                        } else {
                            int readIndirectOffset2 = FlatBufferReader.findFieldOffset(modelBuffer.buffer, modelIndex, fieldIndex);
                            value = 0;
                            if (readIndirectOffset2 != 0) {
                                value = modelBuffer.buffer.getLong(readIndirectOffset2);
                            }
                        }
                    } else {
                        value = 0;
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw FlatBufferTable.wrapException(modelBuffer, e);
                }
            }
        }
        // For key 571038893 this also fills cachedId, which getCachedValue checks before either
        // cache.
        setCachedValue(fieldKey, Long.valueOf(value));
        return value;
    }

    /**
     * Returns the child model under fieldKey, or null when there is none. A null result is cached
     * as LOCK_OBJECT, which later calls answer with null without reading again.
     */
    public final BaseModelWithTree getTree2(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, BaseModel.LOCK_OBJECT);
        if (cachedValue != BaseModel.LOCK_OBJECT) {
            if (cachedValue == null) {
                BaseModelWithTree baseModelWithTree;
                if (((HybridData) this).isValid()) {
                    // getTreeModel4 logs and swallows native failures, so a failed fetch is cached
                    // as null just like an absent child.
                    baseModelWithTree = (BaseModelWithTree) getTreeModel4(this, fieldKey, cls, typeTag);
                } else {
                    // A fresh model of cls is created first and then filled in place from the
                    // buffer by readFlattenable. It is replaced by null when there is no owner or
                    // readFieldOffset returns 0.
                    baseModelWithTree = (BaseModelWithTree) ModelFactory.create(cls, typeTag);
                    FlatBufferTable modelBuffer = super.owner;
                    if (modelBuffer != null) {
                        int index = this.index;
                        int readFieldOffset = FlatBufferTable.readFieldOffset(modelBuffer, index, fieldIndex);
                        if (readFieldOffset != 0) {
                            modelBuffer.readFlattenable(readFieldOffset, baseModelWithTree);
                        } else {
                            baseModelWithTree = null;
                        }
                    } else {
                        baseModelWithTree = null;
                    }
                }
                // The filled instance itself is cached, so repeated calls return the same object.
                setCachedValue(fieldKey, baseModelWithTree);
                return baseModelWithTree;
            }
            return (BaseModelWithTree) cachedValue;
        }
        return null;
    }

    /**
     * Returns a double list and never null. LOCK_OBJECT maps to the empty list, and the empty list
     * is also the default passed to getCachedValue, so in slot-array mode a key with no slot
     * yields it without reading.
     */
    public final ImmutableList getDoubleList2(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, EmptyLists.EMPTY);
        if (cachedValue == BaseModel.LOCK_OBJECT) {
            return EmptyLists.EMPTY;
        }
        if (cachedValue != null) {
            return (ImmutableList) cachedValue;
        }
        ImmutableList doubleList = EmptyLists.EMPTY;
        if (((HybridData) this).isValid()) {
            doubleList = ((TreeJNI) this).getDoubleList(fieldKey);
        } else {
            FlatBufferTable modelBuffer = this.owner;
            if (modelBuffer != null) {
                int modelIndex = this.index;
                VectorIterator vector;
                try {
                    FlatBufferTable.onAccess(modelBuffer, modelIndex, fieldIndex);
                    // In the overlay branch, the overlay gives the offset of the vector itself,
                    // and that offset also picks the slice. An offset of 0 means there is no
                    // vector.
                    if (modelBuffer.vtable != null && modelBuffer.vtable.hasField(modelIndex, fieldIndex)) {
                        int valueOffset = modelBuffer.vtable.getFieldOffset(modelIndex, fieldIndex);
                        if (valueOffset == 0) {
                            vector = null;
                        } else {
                            BufferSlice chunk = modelBuffer.vtable.getSlice(valueOffset);
                            vector = FlatBufferReader.readVector(chunk.buffer, (valueOffset - chunk.start) + chunk.offset, DoubleElementReader.INSTANCE, void.class);
                        }
                    } else if (modelBuffer.vtable != null && modelIndex >= modelBuffer.buffer.capacity()) {
                        BufferSlice chunk = modelBuffer.vtable.getSlice(modelIndex);
                        ByteBuffer buffer = chunk.buffer;
                        int chunkIndex = (modelIndex - chunk.start) + chunk.offset;
                        // readVectorStart finds the field's vector from the table at the
                        // slice-local index, and readVector walks it with DoubleElementReader.
                        vector = FlatBufferReader.readVector(buffer, FlatBufferReader.readVectorStart(buffer, chunkIndex, fieldIndex), DoubleElementReader.INSTANCE, void.class);
                    } else {
                        ByteBuffer buffer = modelBuffer.buffer;
                        vector = FlatBufferReader.readVector(buffer, FlatBufferReader.readVectorStart(buffer, modelIndex, fieldIndex), DoubleElementReader.INSTANCE, void.class);
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw FlatBufferTable.wrapException(modelBuffer, e);
                }
                // The vector, or the null left by the overlay branch, is handed to
                // ListWrapper.wrap to become the returned list.
                doubleList = ListWrapper.wrap(vector);
            }
        }
        setCachedValue(fieldKey, doubleList);
        return doubleList;
    }

    /**
     * Uses the same cache handling and three-branch read as getDoubleList2, with IntElementReader
     * decoding the elements.
     */
    public final ImmutableList getIntList2(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, EmptyLists.EMPTY);
        if (cachedValue == BaseModel.LOCK_OBJECT) {
            return EmptyLists.EMPTY;
        }
        if (cachedValue != null) {
            return (ImmutableList) cachedValue;
        }
        ImmutableList intList = EmptyLists.EMPTY;
        if (((HybridData) this).isValid()) {
            intList = ((TreeJNI) this).getIntList(fieldKey);
        } else {
            FlatBufferTable modelBuffer = this.owner;
            if (modelBuffer != null) {
                int modelIndex = this.index;
                VectorIterator vector;
                try {
                    FlatBufferTable.onAccess(modelBuffer, modelIndex, fieldIndex);
                    if (modelBuffer.vtable != null && modelBuffer.vtable.hasField(modelIndex, fieldIndex)) {
                        int valueOffset = modelBuffer.vtable.getFieldOffset(modelIndex, fieldIndex);
                        if (valueOffset == 0) {
                            vector = null;
                        } else {
                            BufferSlice chunk = modelBuffer.vtable.getSlice(valueOffset);
                            vector = FlatBufferReader.readVector(chunk.buffer, (valueOffset - chunk.start) + chunk.offset, IntElementReader.INSTANCE, void.class);
                        }
                    } else if (modelBuffer.vtable != null && modelIndex >= modelBuffer.buffer.capacity()) {
                        BufferSlice chunk = modelBuffer.vtable.getSlice(modelIndex);
                        ByteBuffer buffer = chunk.buffer;
                        int chunkIndex = (modelIndex - chunk.start) + chunk.offset;
                        vector = FlatBufferReader.readVector(buffer, FlatBufferReader.readVectorStart(buffer, chunkIndex, fieldIndex), IntElementReader.INSTANCE, void.class);
                    } else {
                        ByteBuffer buffer = modelBuffer.buffer;
                        vector = FlatBufferReader.readVector(buffer, FlatBufferReader.readVectorStart(buffer, modelIndex, fieldIndex), IntElementReader.INSTANCE, void.class);
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw FlatBufferTable.wrapException(modelBuffer, e);
                }
                intList = ListWrapper.wrap(vector);
            }
        }
        setCachedValue(fieldKey, intList);
        return intList;
    }

    /**
     * Matches getDoubleList2, except that the slice and main-buffer branches use
     * readStringIterator, which locates the vector from table and slot in one call.
     */
    public final ImmutableList getStringList2(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, EmptyLists.EMPTY);
        if (cachedValue == BaseModel.LOCK_OBJECT) {
            return EmptyLists.EMPTY;
        }
        if (cachedValue != null) {
            return (ImmutableList) cachedValue;
        }
        ImmutableList stringList = EmptyLists.EMPTY;
        if (((HybridData) this).isValid()) {
            stringList = ((TreeJNI) this).getStringList(fieldKey);
        } else {
            FlatBufferTable modelBuffer = this.owner;
            if (modelBuffer != null) {
                int modelIndex = this.index;
                Iterator iterator;
                try {
                    FlatBufferTable.onAccess(modelBuffer, modelIndex, fieldIndex);
                    if (modelBuffer.vtable != null && modelBuffer.vtable.hasField(modelIndex, fieldIndex)) {
                        int valueOffset = modelBuffer.vtable.getFieldOffset(modelIndex, fieldIndex);
                        if (valueOffset == 0) {
                            iterator = null;
                        } else {
                            BufferSlice chunk = modelBuffer.vtable.getSlice(valueOffset);
                            iterator = FlatBufferReader.readVector(chunk.buffer, (valueOffset - chunk.start) + chunk.offset, StringElementReader.INSTANCE, void.class);
                        }
                    } else if (modelBuffer.vtable != null && modelIndex >= modelBuffer.buffer.capacity()) {
                        BufferSlice chunk = modelBuffer.vtable.getSlice(modelIndex);
                        iterator = FlatBufferReader.readStringIterator(chunk.buffer, (modelIndex - chunk.start) + chunk.offset, fieldIndex);
                    } else {
                        iterator = FlatBufferReader.readStringIterator(modelBuffer.buffer, modelIndex, fieldIndex);
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw FlatBufferTable.wrapException(modelBuffer, e);
                }
                stringList = ListWrapper.wrap(iterator);
            }
        }
        setCachedValue(fieldKey, stringList);
        return stringList;
    }

    /**
     * Returns child models whose class is chosen per element from each element's own GraphQL type,
     * and never returns null.
     */
    public final ImmutableList getTreeListUntyped(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, EmptyLists.EMPTY);
        if (cachedValue == BaseModel.LOCK_OBJECT) {
            return EmptyLists.EMPTY;
        }
        if (cachedValue != null) {
            return (ImmutableList) cachedValue;
        }
        ImmutableList reinterpretTreeList = EmptyLists.EMPTY;
        if (((HybridData) this).isValid()) {
            // The native path asks for plain TreeJNI elements with tag 0 and converts each through
            // reinterpretTreeList, which drops elements whose type has no model class.
            reinterpretTreeList = reinterpretTreeList(((TreeJNI) this).getTreeList(fieldKey, TreeJNI.class, 0));
        } else {
            FlatBufferTable modelBuffer = this.owner;
            if (modelBuffer != null) {
                int modelIndex = this.index;
                GraphQLTypeModelResolver instance = GraphQLTypeModelResolver.INSTANCE;
                // The buffer path consults neither overlay nor slice. readFieldOffset gives the
                // vector's position, and 0 means the field is absent.
                int readFieldOffset = FlatBufferTable.readFieldOffset(modelBuffer, modelIndex, fieldIndex);
                FlattenableList flattenableList;
                if (readFieldOffset != 0) {
                    // The 4-byte word at the vector's start is its element count, so three
                    // children are laid out from readFieldOffset + 4.
                    int length = FlatBufferTable.readOffset(modelBuffer, readFieldOffset);
                    // elements start after the vector's length prefix
                    flattenableList = new FlattenableList(modelBuffer, readFieldOffset + 4, length, instance);
                } else {
                    flattenableList = null;
                }
                // FlattenableList was given GraphQLTypeModelResolver.INSTANCE, so each element's
                // class is resolved as it is read.
                reinterpretTreeList = ListWrapper.wrap(flattenableList);
            }
        }
        setCachedValue(fieldKey, reinterpretTreeList);
        return reinterpretTreeList;
    }

    /**
     * Works like getTreeListUntyped but every element is of cls. The native path goes through
     * getTreeModelList2, so a failed fetch yields the empty list. The buffer path passes
     * FlattenableList a model made by ModelFactory for cls and typeTag instead of the resolver.
     */
    public final ImmutableList getTreeListByClass(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, EmptyLists.EMPTY);
        if (cachedValue == BaseModel.LOCK_OBJECT) {
            return EmptyLists.EMPTY;
        }
        if (cachedValue != null) {
            return (ImmutableList) cachedValue;
        }
        ImmutableList treeModelList2 = EmptyLists.EMPTY;
        if (((HybridData) this).isValid()) {
            treeModelList2 = getTreeModelList2(this, fieldKey, cls, typeTag);
        } else {
            BaseModelWithTree baseModelWithTree = (BaseModelWithTree) ModelFactory.create(cls, typeTag);
            FlatBufferTable modelBuffer = this.owner;
            if (modelBuffer != null) {
                int readFieldOffset = FlatBufferTable.readFieldOffset(modelBuffer, this.index, fieldIndex);
                FlattenableList flattenableList;
                if (readFieldOffset != 0) {
                    int length = FlatBufferTable.readOffset(modelBuffer, readFieldOffset);
                    // elements start after the vector's length prefix
                    flattenableList = new FlattenableList(modelBuffer, readFieldOffset + 4, length, baseModelWithTree);
                } else {
                    flattenableList = null;
                }
                treeModelList2 = ListWrapper.wrap(flattenableList);
            }
        }
        setCachedValue(fieldKey, treeModelList2);
        return treeModelList2;
    }

    /**
     * Returns an enum list and never null. The native path hands the field's string list to
     * EnumParser.parseEnumList with defaultValue. The buffer path decodes each stored element with
     * an EnumElementReader.
     */
    public final ImmutableList getEnumList(int fieldKey, Class cls, int fieldIndex, Enum defaultValue) {
        Object cachedValue = getCachedValue(fieldKey, EmptyLists.EMPTY);
        if (cachedValue == BaseModel.LOCK_OBJECT) {
            return EmptyLists.EMPTY;
        }
        if (cachedValue != null) {
            return (ImmutableList) cachedValue;
        }
        ImmutableList parseEnumList;
        if (((HybridData) this).isValid()) {
            parseEnumList = EnumParser.parseEnumList(((Tree) this).getStringList(fieldKey), defaultValue);
        } else {
            ImmutableList enumList = null;
            FlatBufferTable modelBuffer = this.owner;
            if (modelBuffer != null) {
                int modelIndex = this.index;
                VectorIterator vector;
                try {
                    FlatBufferTable.onAccess(modelBuffer, modelIndex, fieldIndex);
                    Method fromString = null;
                    try {
                        // A public fromString(String) on cls is looked up reflectively. If none
                        // exists, the exception is ignored and the reader receives null.
                        fromString = cls.getMethod("fromString", String.class);
                    } catch (Exception ignored) {
                    }
                    EnumElementReader reader = new EnumElementReader(fromString);
                    // Only the slice and main-buffer branches are read here, and the vtable
                    // overlay is not consulted for enum lists.
                    if (modelBuffer.vtable != null && modelIndex >= modelBuffer.buffer.capacity()) {
                        BufferSlice chunk = modelBuffer.vtable.getSlice(modelIndex);
                        ByteBuffer buffer = chunk.buffer;
                        int chunkIndex = (modelIndex - chunk.start) + chunk.offset;
                        vector = FlatBufferReader.readVector(buffer, FlatBufferReader.readVectorStart(buffer, chunkIndex, fieldIndex), reader, cls);
                    } else {
                        ByteBuffer buffer = modelBuffer.buffer;
                        vector = FlatBufferReader.readVector(buffer, FlatBufferReader.readVectorStart(buffer, modelIndex, fieldIndex), reader, cls);
                    }
                } catch (IndexOutOfBoundsException e) {
                    throw FlatBufferTable.wrapException(modelBuffer, e);
                }
                enumList = ListWrapper.wrap(vector);
            }
            // With no owner, enumList stays null and becomes the empty list.
            parseEnumList = enumList != null ? enumList : EmptyLists.EMPTY;
            if (!(parseEnumList instanceof ImmutableList)) {
                parseEnumList = (ImmutableList) ListWrapper.wrapList(parseEnumList);
            }
        }
        setCachedValue(fieldKey, parseEnumList);
        return parseEnumList;
    }

    /**
     * Returns the enum for fieldKey, falling back to defaultValue when the field is absent,
     * unparsable or cached as null. defaultValue is also the default given to getCachedValue, so
     * in slot-array mode a key with no slot returns it directly.
     */
    public final Enum getEnum(int fieldKey, Class cls, int fieldIndex, Enum defaultValue) {
        Object cachedValue = getCachedValue(fieldKey, defaultValue);
        if (cachedValue != BaseModel.LOCK_OBJECT) {
            if (cachedValue != null) {
                return (Enum) cachedValue;
            }
            if (((HybridData) this).isValid()) {
                // EnumParser.parseEnum maps the native string, with defaultValue as its fallback.
                defaultValue = EnumParser.parseEnum(((Tree) this).getString(fieldKey), defaultValue);
            } else {
                Enum parsed = null;
                FlatBufferTable modelBuffer = this.owner;
                if (modelBuffer != null) {
                    String string = modelBuffer.getString(this.index, fieldIndex);
                    // An absent string is cached as defaultValue, which setCachedValue turns into
                    // LOCK_OBJECT if defaultValue is null.
                    if (string == null) {
                        setCachedValue(fieldKey, defaultValue);
                        return defaultValue;
                    }
                    try {
                        // The stored name is upper-cased locale-safely before Enum.valueOf, so
                        // "photo" matches a constant PHOTO. A name with no matching constant
                        // throws IllegalArgumentException, which is logged and leaves
                        // defaultValue.
                        parsed = Enum.valueOf(cls, StringLocaleUtil.toUpperCaseLocaleSafe(string));
                    } catch (IllegalArgumentException e) {
                        Logger2.warn(super.getClass(), "Falling back to unset enum value", e);
                    }
                }
                // A missing owner also reaches here with parsed null, so defaultValue is what gets
                // cached.
                if (parsed != null) {
                    defaultValue = parsed;
                }
            }
            setCachedValue(fieldKey, defaultValue);
            return defaultValue;
        }
        return defaultValue;
    }

    /**
     * AHJ and getEnumValue both forward unchanged to getEnum.
     */
    public final Enum AHJ(int fieldKey, Class cls, int fieldIndex, Enum defaultValue) {
        return getEnum(fieldKey, cls, fieldIndex, defaultValue);
    }

    public final Enum getEnumValue(int fieldKey, Class cls, int fieldIndex, Enum defaultValue) {
        return getEnum(fieldKey, cls, fieldIndex, defaultValue);
    }

    /**
     * Returns the child under fieldKey as whatever model class its GraphQL type maps to, or null.
     * Both an absent child and an unmapped type are cached as LOCK_OBJECT.
     */
    public final Object getObject(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, BaseModel.LOCK_OBJECT);
        if (cachedValue != BaseModel.LOCK_OBJECT) {
            if (cachedValue != null) {
                Preconditions.checkState(cachedValue != BaseModel.LOCK_OBJECT);
                return cachedValue;
            }
            Object reinterpretTree = null;
            if (((HybridData) this).isValid()) {
                // The child tree is fetched untyped and reinterpreted, and a type with no model
                // class gives null.
                reinterpretTree = reinterpretTree(((TreeJNI) this).getTree(fieldKey));
            } else {
                FlatBufferTable modelBuffer = this.owner;
                if (modelBuffer != null) {
                    int modelIndex = this.index;
                    GraphQLTypeModelResolver instance = GraphQLTypeModelResolver.INSTANCE;
                    int readFieldOffset = FlatBufferTable.readFieldOffset(modelBuffer, modelIndex, fieldIndex);
                    if (readFieldOffset != 0) {
                        // getFlattenable reads the child at the offset, with the resolver choosing
                        // its class.
                        reinterpretTree = modelBuffer.getFlattenable(readFieldOffset, instance);
                    }
                }
            }
            setCachedValue(fieldKey, reinterpretTree);
            return reinterpretTree;
        }
        return null;
    }

    /**
     * getStringValue, getString, AHL, getStringField and getTreeString all forward to getString2.
     * AHN, getBooleanValue and getBooleanField forward to getBoolean.
     */
    public final String getStringValue(int fieldKey, int fieldIndex) {
        return getString2(fieldKey, fieldIndex);
    }

    public final String getString(int fieldKey, int fieldIndex) {
        return getString2(fieldKey, fieldIndex);
    }

    public final String AHL(int fieldKey, int fieldIndex) {
        return getString2(fieldKey, fieldIndex);
    }

    public final boolean AHN(int fieldKey, int fieldIndex) {
        return getBoolean(fieldKey, fieldIndex);
    }

    public final String getStringField(int fieldKey, int fieldIndex) {
        return getString2(fieldKey, fieldIndex);
    }

    public final String getTreeString(int fieldKey, int fieldIndex) {
        return getString2(fieldKey, fieldIndex);
    }

    public final boolean getBooleanValue(int fieldKey, int fieldIndex) {
        return getBoolean(fieldKey, fieldIndex);
    }

    public final boolean getBooleanField(int fieldKey, int fieldIndex) {
        return getBoolean(fieldKey, fieldIndex);
    }

    /**
     * getIntField and AHA forward to getInt, and getLongValue forwards to getLong.
     */
    public final int getIntField(int fieldKey, int fieldIndex) {
        return getInt(fieldKey, fieldIndex);
    }

    public final int AHA(int fieldKey, int fieldIndex) {
        return getInt(fieldKey, fieldIndex);
    }

    public final long getLongValue(int fieldKey, int fieldIndex) {
        return getLong(fieldKey, fieldIndex);
    }

    /**
     * These overloads forward to getTree2 or getTreeListByClass. getModel and getModelValue add an
     * unchecked cast to the caller's T, so a wrong T surfaces only where the caller uses the
     * result.
     */
    public final BaseModelWithTree getTree(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return getTree2(fieldKey, cls, typeTag, fieldIndex);
    }

    public final BaseModelWithTree getTreeField(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return getTree2(fieldKey, cls, typeTag, fieldIndex);
    }

    public final BaseModelWithTree getModelField(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return getTree2(fieldKey, cls, typeTag, fieldIndex);
    }

    public final ImmutableList getTreeModelList2(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return getTreeListByClass(fieldKey, cls, typeTag, fieldIndex);
    }

    public final <T> T getModel(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return (T) getTree2(fieldKey, cls, typeTag, fieldIndex);
    }

    public final ImmutableList getModelList(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return getTreeListByClass(fieldKey, cls, typeTag, fieldIndex);
    }

    public final <T> T getModelValue(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return (T) getTree2(fieldKey, cls, typeTag, fieldIndex);
    }

    public final ImmutableList getModelListValue(int fieldKey, Class cls, int typeTag, int fieldIndex) {
        return getTreeListByClass(fieldKey, cls, typeTag, fieldIndex);
    }

    /*
     * The one-key forms, as the typed shapes read them: the key stands for the field's slot too,
     * and a node is read as GQLTypeModelWTreeShape1S0000000 unless it already is a model of it.
     */
    public int getInt(int key) {
        // Passing key twice makes one number serve as cache key, native key and buffer slot.
        return getInt(key, key);
    }

    public boolean getBoolean(int key) {
        return getBoolean(key, key);
    }

    public boolean getBooleanField(int key) {
        return getBoolean(key, key);
    }

    public long getLong(int key) {
        return getLong(key, key);
    }

    public final double getDoubleValue(int fieldKey, int fieldIndex) {
        return getDouble(fieldKey, fieldIndex);
    }

    public String getStringField(int key) {
        return getString2(key, key);
    }

    /** The unit's debug payload, a JSON object whose "serialized" field holds the story; null when absent. */
    public String getSerializedData() {
        // The key is the String.hashCode of the field name, which then also serves as the slot.
        return getStringField("serialized_data".hashCode());
    }

    public <T extends GQLTypeModelWTreeShape1S0000000> T getModel(int key) {
        return getTreeModel(key, key);
    }

    public <T extends GQLTypeModelWTreeShape1S0000000> T getModelField(int key) {
        return getTreeModel(key, key);
    }

    public <T extends GQLTypeModelWTreeShape1S0000000> T getTreeField(int key) {
        return getTreeModel(key, key);
    }

    public <T extends GQLTypeModelWTreeShape1S0000000> T getTreeModel(int key) {
        return getTreeModel(key, key);
    }

    /** This model seen as the generic shape, over the same fields. */
    public GQLTypeModelWTreeShape1S0000000 getTreeModel() {
        // Unlike the keyed forms, which pass tag 0, this passes mTypeTag to reinterpret.
        return reinterpret(GQLTypeModelWTreeShape1S0000000.class, mTypeTag);
    }

    /** The node under the key, typed as the shape the caller reads it as. */
    @SuppressWarnings("unchecked")
    public <T extends GQLTypeModelWTreeShape1S0000000> T getTreeModel(int fieldKey, int fieldIndex) {
        // Tag 0 is passed to getTree2 with the shape class. The cast to T is unchecked.
        return (T) getTree2(fieldKey, GQLTypeModelWTreeShape1S0000000.class, 0, fieldIndex);
    }

    public ImmutableList getModelList(int key) {
        // Elements are created as GQLTypeModelWTreeShape1S0000000 with tag 0, and the key serves
        // as the slot.
        return getTreeListByClass(key, GQLTypeModelWTreeShape1S0000000.class, 0, key);
    }

    /**
     * getStringListField and getStringList forward to getStringList2. getIntList and getDoubleList
     * forward to their own list readers.
     */
    public final ImmutableList getStringListField(int fieldKey, int fieldIndex) {
        return getStringList2(fieldKey, fieldIndex);
    }

    public final ImmutableList getStringList(int fieldKey, int fieldIndex) {
        return getStringList2(fieldKey, fieldIndex);
    }

    public final ImmutableList getIntList(int fieldKey, int fieldIndex) {
        return getIntList2(fieldKey, fieldIndex);
    }

    public final ImmutableList getDoubleList(int fieldKey, int fieldIndex) {
        return getDoubleList2(fieldKey, fieldIndex);
    }

    /**
     * Returns the string under fieldKey, or null when absent. That null is cached as LOCK_OBJECT
     * and is answered with null afterwards without reading.
     */
    public final String getString2(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, BaseModel.LOCK_OBJECT);
        if (cachedValue != BaseModel.LOCK_OBJECT) {
            if (cachedValue != null) {
                return (String) cachedValue;
            }
            String string = null;
            if (((HybridData) this).isValid()) {
                string = ((TreeJNI) this).getString(fieldKey);
            } else {
                FlatBufferTable modelBuffer = this.owner;
                if (modelBuffer != null) {
                    // FlatBufferTable.getString reads by the model's index and the field's slot.
                    string = modelBuffer.getString(this.index, fieldIndex);
                }
            }
            setCachedValue(fieldKey, string);
            return string;
        }
        return null;
    }

    /**
     * Stores obj as the memoised value for fieldKey. null is stored as LOCK_OBJECT so that
     * getCachedValue can tell a field that was read and came back null from one not yet read.
     */
    public final void setCachedValue(int fieldKey, Object obj) {
        // A Long for key 571038893 goes into cachedId as well, before either cache is written.
        if (fieldKey == 571038893 && (obj instanceof Long)) {
            this.cachedId = obj;
        }
        if (((TreeModelSentinel) this).fieldValues != null) {
            int fieldCacheIndex = ((TreeModelSentinel) this).getFieldCacheIndex(fieldKey);
            // A key with no slot in fieldValues is not stored at all, and getCachedValue keeps
            // returning the caller's default for it.
            if (fieldCacheIndex >= 0) {
                Object[] objArr = ((TreeModelSentinel) this).fieldValues;
                if (obj == null) {
                    obj = BaseModel.LOCK_OBJECT;
                }
                objArr[fieldCacheIndex] = obj;
                return;
            }
            return;
        }
        Preconditions.checkNotNull(this.fieldCache);
        // Writes lock the same SparseArray that getCachedValue reads under.
        synchronized (this.fieldCache) {
            SparseArray sparseArray = this.fieldCache;
            if (obj == null) {
                obj = BaseModel.LOCK_OBJECT;
            }
            sparseArray.put(fieldKey, obj);
        }
    }

    /** Sets the long the field reads from now on, as a fetch time is set after the fetch. */
    public final void setLongField(int fieldKey, long value) {
        // Only the cache is written, not the native tree or buffer. The value therefore holds for
        // this instance alone, and getLong returns it without reading.
        setCachedValue(fieldKey, Long.valueOf(value));
    }

    /**
     * Follows the same flow as getDouble, with false as the default. On the overlay path a stored
     * byte counts as true only when it equals 1, so a byte of 2 reads as false.
     */
    public final boolean getBoolean(int fieldKey, int fieldIndex) {
        Object cachedValue = getCachedValue(fieldKey, Boolean.FALSE);
        if (cachedValue != null) {
            Preconditions.checkState(cachedValue != BaseModel.LOCK_OBJECT);
            return ((Boolean) cachedValue).booleanValue();
        }
        boolean value = false;
        if (((HybridData) this).isValid()) {
            value = ((TreeJNI) this).getBooleanValue(fieldKey);
        } else {
            FlatBufferTable modelBuffer = super.owner;
            if (modelBuffer != null) {
                int modelIndex = super.index;
                if (modelIndex > 0) {
                    try {
                        FlatBufferTable.onAccess(modelBuffer, modelIndex, fieldIndex);
                        if (modelBuffer.vtable != null && modelBuffer.vtable.hasField(modelIndex, fieldIndex)) {
                            VTable overlay = modelBuffer.vtable;
                            synchronized (overlay.lock) {
                                Object overlayValue = VTable.getCachedValue(modelIndex, fieldIndex);
                                if (overlayValue != VTable.MISSING) {
                                    value = ((Boolean) overlayValue).booleanValue();
                                } else {
                                    VTableSlot findEntry = VTable.findEntry(overlay, modelIndex, fieldIndex);
                                    if (findEntry == null || overlay.buffer == null) {
                                        value = false;
                                    } else {
                                        value = overlay.buffer.get(findEntry.offset) == 1;
                                    }
                                }
                            }
                        } else if (modelBuffer.vtable != null && modelIndex >= modelBuffer.buffer.capacity()) {
                            BufferSlice chunk = modelBuffer.vtable.getSlice(modelIndex);
                            // readBoolean locates and decodes the field in one call at the
                            // slice-local index.
                            value = FlatBufferReader.readBoolean(chunk.buffer, (modelIndex - chunk.start) + chunk.offset, fieldIndex);
                        } else {
                            value = FlatBufferReader.readBoolean(modelBuffer.buffer, modelIndex, fieldIndex);
                        }
                    } catch (IndexOutOfBoundsException e) {
                        throw FlatBufferTable.wrapException(modelBuffer, e);
                    }
                }
            }
        }
        setCachedValue(fieldKey, Boolean.valueOf(value));
        return value;
    }

    /**
     * Starts from a clone of the builder's field cache, so values the builder stored are already
     * cached and win over any read. Later changes to the builder's own cache do not reach this
     * model.
     */
    public BaseModelWithTree(int i, ModelBuilderBase modelBuilderBase) {
        super(i, null);
        this.fieldCache = modelBuilderBase.fieldCache.clone();
    }

    /**
     * Without an array, a sparse cache of initial capacity 8 is made. With an array, fieldCache
     * stays null, so fieldValues must be present or getCachedValue and setCachedValue throw at
     * checkNotNull.
     */
    public BaseModelWithTree(int i, int[] array) {
        super(i, array);
        if (array == null) {
            this.fieldCache = new SparseArray(8);
        } else {
            this.fieldCache = null;
        }
    }
}
