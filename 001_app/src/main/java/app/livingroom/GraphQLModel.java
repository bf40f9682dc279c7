/*
 * Reads typed values out of a response tree node through the inherited getField, getTree,
 * getTreeList and scalar getters. Its own logic is enum decoding: a stored value that is already
 * an enum is returned as it is. Any other non-null value is looked up by its string form in the
 * default's enum class, and the default stands in for absent or unknown names. Most other methods
 * forward unchanged to one inherited reader or to the enum decoders, so accessors of the same
 * shape differ only in name.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A GraphQL model over a tree node: nodes, lists, enums and scalars read by field key, and
 * positional fields read by index.
 */
public class GraphQLModel extends TreeModelSentinel implements PrivacyOptionSource, BaseTreeModel {
    public GraphQLModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The enum value named by the field's string, or defaultValue when absent or unknown. */
    public final <E extends Enum<E>> E getEnumValue(int key, E defaultValue) {
        Object value = getField(key);
        if (value instanceof Enum) {
            return (E) value;
        }
        // defaultValue supplies the enum class for the name lookup, so with a null default every
        // non-enum value comes back as null. A stored "FOO" returns FOO when the default's enum
        // declares FOO; a name it does not declare returns the default.
        if (value != null && defaultValue != null) {
            try {
                return Enum.valueOf(defaultValue.getDeclaringClass(), value.toString());
            } catch (IllegalArgumentException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    /** The field's list of enum values, each unknown name read as defaultValue. */
    public final <E extends Enum<E>> ImmutableList<E> getListField(int key, E defaultValue) {
        Object value = getField(key);
        ImmutableList.Builder<E> builder = ImmutableList.builder();
        if (value instanceof List) {
            // Null items are skipped rather than replaced, so the result can be shorter than the
            // stored list. For example, ["A", null, "ZZZ"], where A is a constant and ZZZ is not,
            // gives [A, default]. A field that is absent or not a list gives an empty list, never
            // null.
            for (Object item : (List) value) {
                if (item instanceof Enum) {
                    builder.add((E) item);
                } else if (item != null) {
                    try {
                        builder.add(Enum.valueOf(defaultValue.getDeclaringClass(), item.toString()));
                    } catch (IllegalArgumentException e) {
                        builder.add(defaultValue);
                    }
                }
            }
        }
        return builder.build();
    }

    public final ImmutableList getStringList(int key) {
        Object value = getField(key);
        // An absent or non-list value gives an empty list. Guava's copyOf throws
        // NullPointerException on null elements, so a stored list that holds a null throws here.
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    public final GSTModelShape1S0000000 A8R(int index) {
        // Reads the node under index as GSTModelShape1S0000000 with type tag 0; A8T does the same
        // for GSTModelShape2S0000000.
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape2S0000000 A8T(int index) {
        return getTree(index, GSTModelShape2S0000000.class, 0);
    }

    public final String A8i(int index) {
        return getStringValue(index);
    }

    public final boolean A8j(int index) {
        return getBooleanValue(index);
    }

    public final int A4U(int index) {
        return getIntValue(index);
    }

    public final ImmutableList A8g(int index) {
        Object value = getField(index);
        // Uses the same copy rule as getStringList: an empty list when the value is absent or not
        // a list.
        return value instanceof List ? ImmutableList.copyOf((List) value) : ImmutableList.of();
    }

    public final Object A8h(int index) {
        // Returns the raw value with no conversion, the same as getObjectValue.
        return getField(index);
    }

    /** The raw value under key; null when absent. */
    public Object getObjectValue(int key) {
        return getField(key);
    }

    public final <T> T getModelField(int key, Class<T> cls, int typeTag) {
        // Each of these generic accessors passes key, class and type tag straight to getTree. The
        // cast to T is erased at run time, so a wrong class only fails where the caller uses the
        // value.
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getModel(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTreeField(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getModelValue(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getFieldModel(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTreeModel(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    /** The node under key, read as a model of this one's class; null when absent. */
    public <T extends GraphQLModel> T getTreeModel(int key) {
        return (T) getTree(key, (Class) getClass(), 0);
    }

    public final <T> T getChildModel(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    /** The node under key, read as GSTModelShape1S0000000; null when absent. */
    public final GSTModelShape1S0000000 getChildModel(int key) {
        return getTree(key, GSTModelShape1S0000000.class, 0);
    }

    public final <T> T getLinkedModel(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getReferencedModel(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTypedModel(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTypedTree(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getModelTree(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTreeValue(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTreeModelField(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T extractNativeReference(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final <T> T getTreeModelOfType(int key, Class<T> cls, int typeTag) {
        return (T) getTree(key, (Class) cls, typeTag);
    }

    public final ImmutableList getModelList(int key, Class cls, int typeTag) {
        // Each list reader below hands its arguments unchanged to getTreeList.
        return getTreeList(key, cls, typeTag);
    }

    public final ImmutableList getModelListField(int key, Class cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    public final ImmutableList getTreeListField(int key, Class cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    public final ImmutableList getListField(int key, Class cls, int typeTag) {
        // Overloads the enum form getListField(int, E); passing a Class argument selects this
        // tree-list reader.
        return getTreeList(key, cls, typeTag);
    }

    public final ImmutableList getLinkedModelList(int key, Class cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    public final ImmutableList getTreeModelListField(int key, Class cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    public final ImmutableList getFieldModelList(int key, Class cls, int typeTag) {
        return getTreeList(key, cls, typeTag);
    }

    public final <E extends Enum<E>> E getEnum(int key, E defaultValue) {
        // getEnum, getEnumField and A4P are plain aliases of getEnumValue, and A4O is an alias of
        // the enum form of getListField.
        return getEnumValue(key, defaultValue);
    }

    public final <E extends Enum<E>> E getEnumField(int key, E defaultValue) {
        return getEnumValue(key, defaultValue);
    }

    public final <E extends Enum<E>> E A4P(int key, E defaultValue) {
        return getEnumValue(key, defaultValue);
    }

    public final <E extends Enum<E>> ImmutableList<E> A4O(int key, E defaultValue) {
        return getListField(key, defaultValue);
    }

    public final String getString(int key) {
        // All five string accessors return getStringValue for the key unchanged.
        return getStringValue(key);
    }

    public final String getStringField(int key) {
        return getStringValue(key);
    }

    public final String getFieldString(int key) {
        return getStringValue(key);
    }

    public final String getFieldValue(int key) {
        return getStringValue(key);
    }

    public final String getTextField(int key) {
        return getStringValue(key);
    }
}
